package app.scan2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.vision.telemetry.u0_2

class ScanFragment : BaseScanFragment() {

    var listener: LabelArrayAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            // The parent fragment is checked before the hosting context, so a parent that
            // implements LabelArrayAdapter wins over the activity.
            parentFragment is LabelArrayAdapter -> listener = parentFragment as LabelArrayAdapter
            context is LabelArrayAdapter -> listener = context
            // Attaching under a parent that does not implement the interface fails immediately
            // instead of running without a listener.
            parentFragment != null -> throw NotImplementedError(
                "ScanCameraPreview.Listener is not implemented in "
                        + parentFragment?.javaClass?.simpleName
            )
            else -> throw RuntimeException("This component can only work inside a Fragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        u0_2.B(this)
    }

    override fun initCamera() {
        u0_2.B(this)
    }

    override fun onPhotoSaved(uri: Uri) {
        // The save callback can arrive after the view is destroyed; viewLifecycleOwner would throw
        // then, so it returns early.
        view ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            showAlertDialog(uri)
        }
    }

    override fun actions() {
        binding?.let { binding ->
            binding.flashButton.setOnClickListener { switchFlash() }
            binding.switchButton.setOnClickListener { toggleCamera() }
            binding.gridButton.setOnClickListener { toggleGrid() }
            binding.captureButton.setOnClickListener { takePicture() }
            // Returns false when there is no tapFocuser, so the touch is not consumed.
            binding.overlayView.setOnTouchListener { view, event -> tapFocuser?.onTouch(view, event) ?: false }
        }
    }


}
