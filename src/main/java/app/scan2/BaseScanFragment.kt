/*
 * Provides the shared camera screen for scanning: it inflates the layout, asks for the camera
 * permission, shows the page outline and progress, and takes one photo at a time into a new file.
 * onCreateView inflates the binding and calls the subclass's initCamera. onViewCreated then wires
 * the subclass's actions, launches the permission request and calls initPreviewViewListeners
 * whenever the preview starts streaming. A granted permission starts applying window insets, and L
 * passes any Uri it receives to onPhotoSaved. onDestroyView clears canCapture, shuts the executor
 * down and restores the window's bars, and onViewCreated builds a new executor if the old one was
 * shut down.
 */
package app.scan2

import android.Manifest
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.scan3.FrameAnalyzer
import app.scan3.ScanView
import app.geometry.CornerSet
import app.storage.ScanStorage
import app.ui.binding.CameraBinding
import com.solbeno.docscan.R
import kotlinx.coroutines.launch
import z.J_2
import z.U_2
import z.V_2
import z.W_2
import z.X_2
import z.q_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class BaseScanFragment : Fragment(),
    U_2,
    ActivityResultCallback<Boolean>,
    ScanView {

    companion object {
        private const val ZERO = 0
        private const val TAG = "ScanX"
    }

    @JvmField var binding: CameraBinding? = null

    var imageCapture: X_2? = null

    @JvmField var presenter: FrameAnalyzer? = null

    var camera: J_2? = null

    @JvmField var processing = false

    /**
     * Read and cleared under the fragment's lock in takePicture, and set false in onDestroyView,
     * so no capture starts after the view is gone.
     */
    @JvmField var canCapture = true

    @JvmField var displayListener: K.b_2? = null

    @JvmField var permissionRequester: ActivityResultLauncher<String>? = null

    // The lens u0_2.B binds: back by default.
    @JvmField var cameraSelector: q_2 = q_2.c

    // Tap-to-focus on the bound camera, set by u0_2.B once it is bound.
    @JvmField var tapFocuser: View.OnTouchListener? = null

    /**
     * The pool has one thread per available core and is handed to imageCapture in takePicture.
     */
    var executor: ExecutorService =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())


    // ImageCapture.OnImageSavedCallback
    override fun L(output: W_2) {
        // When the output carries no Uri, nothing is passed on or logged.
        output.a?.let {
            onPhotoSaved(it)
            Log.d(TAG, "onImageSaved: Thread = ${Thread.currentThread().name}" + " " + it)
        }
    }

    // ImageCapture.OnImageSavedCallback
    override fun e0(exception: ImageCaptureException) {
        Log.d(TAG, "onError: Thread = ${Thread.currentThread().name}" + "  ", exception)
    }

    // ActivityResultCallback<Boolean>
    override fun onActivityResult(result: Boolean) {
        binding?.apply {
            if (result) {
                // Collects for as long as the view lifecycle lasts, applying each non-null pair as
                // the top and bottom margins.
                viewLifecycleOwner.lifecycleScope.launch {
                    insetFrame.insets.collect { insets ->
                        insets?.let { changeInsets(insets.first, insets.second) }
                    }
                }
            } else {
                // After a denial this is true if the user may still be asked again. When it is
                // false, the permission can only be granted in the system settings.
                val hadAlreadyAskedForPermission =
                    shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)

                if (hadAlreadyAskedForPermission) {
                    Toast.makeText(
                        root.context,
                        R.string.no_camera_permission_rationale,
                        Toast.LENGTH_LONG
                    ).show()
                    root.postDelayed({
                    }, 4000)
                } else {
                    Toast.makeText(
                        root.context,
                        R.string.no_camera_permission_in_settings,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun showProgress(percentage: Int) {
        val totalProgress = 80
        // Scales an 80-step range to percent, so 40 becomes 50 and 80 becomes 100.
        val progress = percentage * 100 / totalProgress
        binding?.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                ProgressColorCoroutine(percentage, this@apply, progress, null).invoke(this, null)
            }
        }
    }

    // Takes one photo into a new file; further calls are ignored once a capture has started.
    fun takePicture() {
        // The lock lets only one caller pass the canCapture check, so quick repeated taps start at
        // most one capture.
        synchronized(this) {
            if (canCapture) {
                canCapture = false
                camera?.B()
                binding?.overlayView?.apply {
                    capturing = true
                    postInvalidate()
                }
                val b = binding ?: return
                // Runs on the view's lifecycle scope rather than on the calling thread.
                viewLifecycleOwner.lifecycleScope.launch {
                    b.progressIndicator.show()
                }
                val fragmentContext = context ?: return
                // Each capture gets a new file from ScanStorage.
                val options =
                    V_2(ScanStorage.createOutputFile(fragmentContext), null, null, null, null, z.T_2(0))
                imageCapture?.G(options, executor, this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CameraBinding.inflate(inflater, container, false)
        // Runs after the binding exists, so subclasses can use it while binding the camera.
        initCamera()
        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this fragment from the analyzer so results stop reaching a destroyed view.
        presenter?.listener = null
        // Restores the system bars of the hosting window.
        activity?.window?.apply {
            WindowCompat.setDecorFitsSystemWindows(this, true)
            clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            val color = context?.let {
                val typedValue = TypedValue()
                it.theme.resolveAttribute(R.attr.white, typedValue, true)
                with(typedValue) {
                    // A theme attribute can hold either a color resource or an inline color. A
                    // nonzero resourceId is looked up, and otherwise data is the color itself.
                    // Without a context, cyan is used.
                    if (resourceId != ZERO) ContextCompat.getColor(it, resourceId) else data
                }
            } ?: Color.CYAN
            activity?.window?.apply {
                statusBarColor = color
                this.navigationBarColor = color
            }
        }
        // The pool is shut down with the view, and onViewCreated replaces it if the view is
        // created again.
        if (!executor.isShutdown) {
            executor.shutdown()
        }
        canCapture = false
        binding = null
        displayListener = null
        permissionRequester?.unregister()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a binding, no actions, permission request or preview observer are set up.
        binding ?: return
        actions()
        // The fragment is its own callback, so the result arrives in onActivityResult.
        permissionRequester =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), this)
        permissionRequester?.launch(Manifest.permission.CAMERA)

        binding?.progressIndicator?.let {
            it.isIndeterminate = false
            it.setProgress(0, false)
        }
        if (executor.isShutdown) {
            executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
        }

        binding?.previewView?.previewStreamState?.observe(viewLifecycleOwner, Observer {
            // Fires each time the stream state changes to STREAMING, so the subclass hook can run
            // more than once per view.
            if (it == PreviewView.StreamState.STREAMING) {
                initPreviewViewListeners(view)
            }
        })
    }

    // Keeps the top hint below the status bar and the controls above the navigation bar.
    fun changeInsets(top: Int, bottom: Int) {
        binding?.apply {
            hintLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = top }
            controlsLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = bottom }
        }
    }

    // The page outline found in the last analyzed frame; the overlay may be drawn from any thread.
    override fun showCorners(corners: CornerSet) {
        binding?.overlayView?.setPoints(corners)
    }

    abstract fun initPreviewViewListeners(view: View)

    abstract fun initCamera()

    abstract fun onPhotoSaved(uri: Uri)

    abstract fun actions()

}
