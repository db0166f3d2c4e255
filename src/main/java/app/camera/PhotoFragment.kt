/*
 * Camera screen that needs a parent fragment implementing ImageSavedListener. Each time the view
 * is created it reads the camera info argument, builds the binding, asks for the camera
 * permission, and starts the CameraController once the permission is granted. Buttons, the zoom
 * bar and pinch gestures drive the controller. The controller reports back through
 * setZoomProgress, updateCaptureState and onImageSaved, which update the UI. onDestroyView undoes
 * the window changes, unhooks and clears the controller, and drops the binding, the camera info
 * and the permission launcher.
 */
package app.camera

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ZoomState
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.solbeno.camera.cv.FitSystemFrameLayout
import com.solbeno.camera.model.CameraInfo
import app.util2.AppUtils
import app.view.CameraViewBinding
import app.camera2.CameraController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This fragment is the controller's listener, the zoom bar's listener, and the callback for its
 * own permission request.
 */
class PhotoFragment : Fragment(),
    CameraController.Listener,
    SeekBar.OnSeekBarChangeListener,
    ActivityResultCallback<Boolean> {

    @JvmField var binding: CameraViewBinding? = null
    @JvmField var cameraInfo: CameraInfo? = null
    @JvmField var listener: ImageSavedListener? = null
    @JvmField var cameraController: CameraController? = null
    /**
     * Always true, so the resolution text is always shown.
     */
    private val gridVisible: Boolean = true
    private var scaleDetector: ScaleGestureDetector? = null
    /**
     * Set from the last setZoomProgress call. While true, seek bar changes are not sent back to
     * the controller, so a zoom the controller reported is not applied a second time.
     */
    private var userSeeking: Boolean = false
    var permissionLauncher: ActivityResultLauncher<String>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent that does not implement the listener causes a NotImplementedError that names
        // it. No parent fragment at all causes a RuntimeException.
        listener = if (parentFragment is ImageSavedListener) {
            parentFragment as ImageSavedListener
        } else {
            val parentName: String? = parentFragment?.javaClass?.simpleName

            parentName?.let {
                throw NotImplementedError("PhotoFragment.Listener is not implemented in $it")
            } ?: throw RuntimeException("This component can only work inside a Fragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.enableEdgeToEdge(this)

        // Stays null without a context, and then every later controller call is skipped by the
        // safe calls.
        this.cameraController = context?.let { CameraController(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View = inflater.inflate(R.layout.camera_view, container, false)

        // Every child view is required; a missing one fails with its resource name
        fun <T : View> findRequired(id: Int): T =
            root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The arguments are positional, so their order must match the CameraViewBinding
        // constructor.
        val binding = CameraViewBinding(
            root as FitSystemFrameLayout,
            findRequired(R.id.camera_warning),
            findRequired(R.id.camera_toolbar),
            findRequired(R.id.cancel_button),
            findRequired(R.id.capture_button),
            findRequired(R.id.flash_button),
            findRequired(R.id.switch_button),
            findRequired(R.id.camera_gl),
            findRequired(R.id.aspect_ratio_frame_layout),
            findRequired(R.id.preview),
            findRequired(R.id.progress),
            findRequired(R.id.resolution_text),
            findRequired(R.id.zoom_info_layout),
            findRequired(R.id.zoom_seekbar),
            findRequired(R.id.bottom_controls)
        )

        this.binding = binding

        AppUtils.enableEdgeToEdge(this)

        return this.binding?.root
    }

    override fun onDestroyView() {
        // The zoom bar is reset to 0 before the view goes.
        this.binding?.zoomSeekbar?.progress = 0

        super.onDestroyView()

        // Undoes edge-to-edge: the window fits the system bars again and the bar colors return to
        // the theme surface color.
        activity?.window?.let { window: Window ->
            WindowCompat.setDecorFitsSystemWindows(window, true)
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            AppUtils.setSystemBarColors(
                AppUtils.getThemeColor(window.context, com.google.android.material.R.attr.colorSurface),
                this
            )
        }

        this.scaleDetector = null

        // Unhooked before clearing. Callbacks that still arrive use null-safe access to the
        // binding, so they do nothing once it is dropped.
        this.cameraController?.listener = null
        this.cameraController?.clear()

        this.binding = null
        this.cameraInfo = null
        // The launcher is registered again in every onViewCreated, so each view's registration is
        // removed here.
        permissionLauncher?.unregister()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read for each view, as onDestroyView clears it.
        arguments?.let { bundle: Bundle ->
            cameraInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("cam_info", CameraInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("cam_info")
            }
        }
        // The permission result comes back to onActivityResult, and the request is made each time
        // the view is created.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), this)
        permissionLauncher?.launch(Manifest.permission.CAMERA)

        this.binding?.let { binding: CameraViewBinding ->
            this.scaleDetector = ScaleGestureDetector(view.context, ScaleListener(this))

            this.cameraInfo?.let { info: CameraInfo ->
                val resolutionText: String = when (info.quality) {
                    1 -> this.getString(R.string.pic_quality_high, info.size.toString())
                    2 -> this.getString(R.string.pic_quality_medium, info.size.toString())
                    3 -> this.getString(R.string.pic_quality_low, info.size.toString())
                    else -> info.size.toString()
                }
                this.binding?.resolutionText?.text = resolutionText
            }

            binding.cancelButton.setOnClickListener { this.onCancelClick(binding) }
            binding.flashButton.setOnClickListener { this.onFlashClick(binding) }
            binding.captureButton.setOnClickListener { this.onCaptureClick() }
            binding.zoomSeekbar.setOnSeekBarChangeListener(this)
            binding.switchButton.setOnClickListener { this.onSwitchClick() }
            // Preview touches go only to the pinch detector, and the touch counts as handled only
            // when the detector reports it.
            binding.preview.setOnTouchListener { _, event -> this.scaleDetector?.onTouchEvent(event) == true }

            binding.resolutionText.visibility = if (this.gridVisible) View.VISIBLE else View.INVISIBLE

            this.cameraInfo?.quality
            this.cameraController?.listener = this
            // The controller is attached only when camera info was passed; without it the preview
            // stays unbound.
            this.cameraInfo?.let { this.cameraController?.attach(it, viewLifecycleOwner, binding.preview) }

            binding.cameraWarning.tag = "4:3"

            // The zoom bar is enabled only when the zoom range is not empty. Example: min and max
            // both 1.0 disable it.
            this.cameraController?.zoomState?.observe(viewLifecycleOwner) { zoomState: ZoomState ->
                binding.zoomSeekbar.isEnabled = zoomState.maxZoomRatio > zoomState.minZoomRatio
            }
        }
    }

    /**
     * Hides any capture progress, then leaves the screen.
     */
    private fun onCancelClick(binding: CameraViewBinding) {
        binding.progress.visibility = View.GONE
        this.parentFragmentManager.popBackStack()
    }

    // The progress shows only while a capture runs; before the camera is bound a tap does nothing.
    private fun onCaptureClick() {
        if (this.cameraController?.takePicture() == true) {
            this.binding?.progress?.visibility = View.VISIBLE
        }
    }

    private fun onFlashClick(binding: CameraViewBinding) {
        // A missing controller counts as off, so the toast then shows the flashlight-off message.
        val torchEnabled: Boolean = this.cameraController?.toggleTorch() == true

        Toast.makeText(
            binding.flashButton.context,
            if (torchEnabled) R.string.snackbar_flashlight_on else R.string.snackbar_flashlight_off,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The selector is toggled before the restart so that startCamera binds the other lens after
     * all use cases are unbound.
     */
    private fun onSwitchClick() {
        this.cameraController?.toggleSelector()
        this.cameraController?.cameraProvider?.unbindAll()

        this.cameraController?.startCamera()
    }

    override fun setZoomProgress(zoom: Float, fromUser: Boolean) {
        // The controller's 0–1 zoom is scaled to the bar's 0–100 range. Example: 0.42 gives 42.
        // Values outside the range, or ones not from the user, leave the bar as it is.
        val zoomProgress: Float = zoom * 100
        this.userSeeking = fromUser

        if (fromUser && zoomProgress in 0.0f..100.0f) {
            this.binding?.zoomSeekbar?.progress = zoomProgress.toInt()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!this.userSeeking) {
            // The reverse scaling, progress 50 giving a zoom of 0.5, sent with the flag set to
            // true.
            this.cameraController?.setZoom(progress.toFloat() / 100, true)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Starting a drag clears the flag, so the drag's changes reach the controller.
        this.userSeeking = false
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    override fun updateCaptureState(code: Int) {
        // Every capture state update resets the zoom bar.
        this.binding?.zoomSeekbar?.progress = 0

        // A code of -1 means the save failed; the error is shown, the progress hidden, and the flash
        // state stays as it was.
        if (code == -1) {
            this.binding?.progress?.visibility = View.INVISIBLE
            Toast.makeText(context, R.string.error_saving_img, Toast.LENGTH_SHORT).show()
            return
        }

        // Code 1 means flash is available. Any other non-failure code disables the button and dims
        // it to half alpha.
        val flashAvailable: Boolean = code == 1
        this.binding?.flashButton?.isEnabled = flashAvailable
        this.binding?.flashButton?.alpha = if (flashAvailable) 1.0f else 0.5f
    }

    // Called on the capture thread: the capture UI is hidden and the URI handed to the parent on
    // the main thread.
    override fun onImageSaved(uri: Uri) {
        lifecycleScope.launch {
            // lifecycleScope belongs to the fragment, not the view, so this can run after
            // onDestroyView; the safe calls then skip the UI update.
            this@PhotoFragment.binding?.progress?.visibility = View.INVISIBLE
            this@PhotoFragment.listener?.onImageSaved(uri)
        }
    }

    override fun onActivityResult(result: Boolean) {
        val isGranted: Boolean = result

        this.binding?.let { binding: CameraViewBinding ->
            if (isGranted) {
                // Started in the view's scope, so the start is cancelled if the view is destroyed
                // first.
                viewLifecycleOwner.lifecycleScope.launch {
                    this@PhotoFragment.cameraController?.startCamera()
                }
            } else if (this.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Toast.makeText(binding.root.context, R.string.error_get_permissions_photo, Toast.LENGTH_LONG).show()
                // After a denial that still allows a rationale, the request is repeated 4 seconds
                // later so the toast can be read first. The wait runs in the view's scope, so it is
                // cancelled when the view (and the launcher registration) goes.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(4000L)
                    this@PhotoFragment.permissionLauncher?.launch(Manifest.permission.CAMERA)
                }
            } else {
                // A denial with no rationale allowed shows this message only, and the request is
                // not repeated.
                Toast.makeText(binding.root.context, R.string.error_access_storage_permission, Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        /** No flags (read by the click listeners before they act). */
        const val defaultFlag = 0
    }
}
