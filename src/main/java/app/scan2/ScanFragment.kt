package app.scan2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.scan.ScanCallback
import kotlinx.coroutines.CoroutineScope
import z.q_2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.vision.telemetry.u0_2

class ScanFragment : BaseScanFragment() {

    var listener: ScanCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            // The parent fragment is checked before the hosting context, so a parent that
            // implements LabelArrayAdapter wins over the activity.
            parentFragment is ScanCallback -> listener = parentFragment as ScanCallback
            context is ScanCallback -> listener = context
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

    // Resets the progress bar and opens the captured page in the document preview of the host.
    private fun CoroutineScope.showAlertDialog(uri: Uri) {
        binding?.let { ResetProgressCoroutine(it, null).invoke(this, null) }
        OpenDocumentCoroutine(this@ScanFragment, uri, null).invoke(this, null)
    }

    // Torch on/off, through the screen's click handler.
    private fun switchFlash() = ClickHandler(this, 1).onClick(binding?.flashButton)

    // Front becomes back and back front; the camera is bound again with the new lens.
    private fun toggleCamera() {
        cameraSelector = if (cameraSelector == q_2.b) q_2.c else q_2.b
        initCamera()
    }

    // Capture on/off, through the screen's click handler (the capture button dims while off).
    private fun toggleGrid() = ClickHandler(this, 3).onClick(binding?.gridButton)

    // Once the preview streams, the analyzer reports to this screen one second later.
    override fun initPreviewViewListeners(view: View) {
        view.postDelayed(ActionRunnable(this, 2), 1000L)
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

    companion object {
        const val ZERO = 0
        const val ZERO2 = 0
    }
}
