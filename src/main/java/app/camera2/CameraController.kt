package app.camera2

import android.content.Context
import android.net.Uri
import android.util.Log
import android.util.Size
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.M_2
import androidx.camera.core.impl.P_2
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner as A_2
import androidx.lifecycle.L_2
import app.orientation.OrientationListener
import app.util.CursorUtil
import com.solbeno.camera.model.CameraInfo
import B.u_2
import c0.g_2
import com.bumptech.glide.c_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2
import K.d_2
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.metrics.V4_2
import z.C0_2
import z.F0_2
import z.G_2
import z.U_2
import z.W_2
import z.X_2
import z.e_2
import z.l0_2
import z.q_2

// Handles CameraX setup, lifecycle binding, and photo capture management
class CameraController(@JvmField val context: Context) : Runnable,
    U_2 {
    @JvmField var captureSize: Size? = null
    @JvmField var previewView: PreviewView? = null
    @JvmField var lifecycleOwner: A_2? = null
    private var cameraProviderFuture: D.b_2<d_2>? = null
    @JvmField var executor: ExecutorService? = null
    @JvmField var cameraProvider: d_2? = null
    @JvmField var imageCapture: X_2? = null
    @JvmField var camera: K.b_2? = null
    @JvmField var isCapturing = false
    @JvmField var outputFile: File? = null

    // 1 -> highest JPEG quality, otherwise a reduced one
    var captureMode = 0

    // Back camera by default
    @JvmField var cameraSelector: q_2 = q_2.c
    private lateinit var preview: l0_2

    @JvmField var listener: CameraListener? = null
    val zoomState = L_2<e_2>()

    /** The screen a controller reports to. */
    interface Listener : CameraListener

    // Keeps what startCamera binds: the CameraInfo's capture size and quality, and the preview.
    fun attach(info: CameraInfo, lifecycleOwner: A_2, previewView: PreviewView) {
        this.captureSize = info.size
        this.captureMode = info.quality
        this.lifecycleOwner = lifecycleOwner
        this.previewView = previewView
    }

    // Binds the camera with what attach() kept; does nothing before it.
    fun startCamera() {
        setup(captureSize ?: return, lifecycleOwner ?: return, previewView ?: return)
    }

    // Captures into <filesDir>/Photos/<millis>.jpg; the result comes back through L or e0. False
    // when no capture starts (the camera is not bound yet).
    fun takePicture(): Boolean {
        val photosDir = File(context.filesDir.path + "/Photos")
        if (!photosDir.exists()) {
            photosDir.mkdirs()
        }
        val file = File(photosDir, "${System.currentTimeMillis()}.jpg")
        outputFile = file
        val metadata = z.T_2(0)
        // Mirrored only for the front camera.
        metadata.b = cameraSelector == q_2.b
        metadata.c = true
        val options = z.V_2(file, null, null, null, null, metadata)
        val capture = imageCapture ?: return false
        val captureExecutor = executor ?: return false
        // Orientation updates stop while the capture runs.
        orientationListener.disable()
        capture.G(options, captureExecutor, this)
        return true
    }

    // The isCapturing flag holds the torch state; it flips only while a camera is bound.
    fun toggleTorch(): Boolean {
        camera?.let {
            isCapturing = !isCapturing
            it.H.l0.u(isCapturing)
        }
        return isCapturing
    }

    // Front becomes back and anything else front; startCamera binds the new lens.
    fun toggleSelector() {
        cameraSelector = if (cameraSelector == q_2.b) q_2.c else q_2.b
    }

    // Releases the camera: unbinds every use case and stops the capture thread and the sensor.
    fun clear() {
        cameraProvider?.d()
        camera = null
        imageCapture = null
        executor?.shutdown()
        executor = null
        orientationListener.disable()
    }


    override fun L(outputFileResults: W_2) {
        orientationListener.enable()

        // The saved-output URI is preferred; if it is absent the local output file's URI is used,
        // and Uri.EMPTY only when neither exists.
        val uri: Uri = (outputFileResults.a?.run {
            run { return@run this }
        } ?: kotlin.run { return@run outputFile?.run { return@run(Uri.fromFile(this)) } })
                ?: Uri.EMPTY

        // The listener is notified only when the results carry a URI, so a fallback to the output
        // file or Uri.EMPTY is computed but never delivered.
        outputFileResults.a?.run {
            CursorUtil.validateUri(this)
            listener?.onImageSaved(uri)
        }

    }

    // Configures the camera controller with necessary components
    fun setup(captureSize: Size, lifecycleOwner: A_2, previewView: PreviewView) {
        this.captureSize = captureSize
        this.lifecycleOwner = lifecycleOwner
        this.previewView = previewView
        // clear() (the camera view destroyed) turns the orientation listener off; binding again
        // turns it back on, so the first photo after the view returns gets the current rotation.
        orientationListener.enable()


        // Set up the camera provider
        cameraProviderFuture = d_2.b(context)
        // run() is the completion callback, posted on the main executor, so all binding happens on
        // the main thread once the provider future resolves.
        cameraProviderFuture!!.h(this, g_2.c(context))

        executor = Executors.newSingleThreadExecutor()


    }

    fun setZoom(factor: Float, isNormalized: Boolean) {
        camera?.run {
            H.m0.run {
                if (!isNormalized) {
                    // Without zoom state the range falls back to min 1 and max 0.
                    val minZoom = (m().d() as F0_2?)?.a() ?: 1f
                    val maxZoom = (m().d() as F0_2?)?.b() ?: 0f
                    listener?.setZoomProgress(maxZoom, isNormalized = true)

                    // In this branch the factor is a multiple of the minimum zoom ratio, e.g. 2
                    // with a minimum of 0.5 requests a ratio of 1.0.
                    camera!!.H.l0.o(factor * minZoom)

                } else {
                    listener?.setZoomProgress(factor, false)
                    camera!!.H.l0.f(factor)

                }
            }
        }
    }


    override fun run() {
        // Runs on the main thread after the camera provider is available
        cameraProvider = cameraProviderFuture?.get() ?: return
        if (cameraProvider == null || previewView == null) return

        // Configures the preview use case for displaying the camera feed
        preview = G_2(2).b()
        //Configures the image capture use case for capturing photos.
        val builder = G_2(1)
        // The first option is set to 0 before the size, quality and binding steps, which all rely
        // on the builder's option store.
        builder.s.h(M_2.s, 0)

        // A missing captureSize fails here, before any use case is bound, because setup() was
        // never called.
        builder.s.h(
            P_2.v,
            captureSize ?: throw UninitializedPropertyAccessException("captureSize")
        )
        val jpegQuality = when (captureMode) {
            1 -> 100
            else -> 40
        }
        // The quality must lie in 1..100; captureMode 1 gives 100, every other mode 40.
        V4_2.f(
            "jpegQuality",
            jpegQuality,
            1,
            100
        )
        builder.s.h(
            M_2.Z, jpegQuality
        )
        imageCapture = builder.a()


        // Combines the preview and image capture use cases into a use case group.
        val useCaseGroup = C0_2()
        val useCases = useCaseGroup.a
        useCases.add(preview)
        useCases.add(imageCapture!!)
        V4_2.d("UseCase must not be empty.", useCases.isNotEmpty())

        // An effect in the group ends the setup with an exception
        val effects = useCaseGroup.b
        val iterator = effects.iterator()
        if (iterator.hasNext()) {
            J0_2.z(iterator.next())
            throw NullPointerException()
        }

        // Unbinds any currently bound use cases before binding new ones
        cameraProvider!!.d()

        // The capture state reported is 0 only for the q_2.b selector and 1 for every other
        // selector, including the default back camera.
        listener?.updateCaptureState(if (cameraSelector != q_2.b) 1 else 0)

        try {
            // Binds the use case group to the lifecycle
            lifecycleOwner?.let {
                if (previewView != null) {
                    val provider = cameraProvider!!
                    val cameraX = provider.e
                    if (cameraX != null) {
                        // The concurrent-mode check mirrors the provider's own rule: single-camera
                        // binding is refused while state 2 is active.
                        val state = cameraX.f ?: throw IllegalStateException("CameraX not initialized yet.")
                        if (state.a.b == 2) {
                            throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first")
                        }
                    }
                    // The provider is put into mode 1 right before binding, after unbinding
                    // everything earlier, so a repeated run() rebinds cleanly.
                    provider.c(1)
                    camera = provider.a(
                        it,
                        cameraSelector,
                        null,
                        effects,
                        *useCases.toTypedArray()
                    )
                    // The surface provider is attached only after binding, when the preview
                    // belongs to a bound camera.
                    preview.D(previewView!!.surfaceProvider)
                    // Zoom updates are observed under the lifecycle owner, so they stop when it is
                    // destroyed.
                    camera!!.H.m0.a.b().e(lifecycleOwner!!) {
                        zoomState.k(it)
                    }
                }


            }
        } catch (e: Exception) {
            // Binding failures are logged and swallowed; camera then keeps its previous value or
            // stays null, and setZoom does nothing while it is null.
            Log.e("TAG_", "run: ", e)
        }
    }

    override fun e0(exception: ImageCaptureException) {
        val msg = "Photo capture failed: ${exception.message}"
        Log.e("TAG_X", msg, exception)
        orientationListener.enable()
        // The screen hears of the failure (-1) on the main thread, as it does of a missing lens.
        g_2.c(context).execute { listener?.updateCaptureState(-1) }
    }

    // Keeps the capture's target rotation, and its resolution for quarter turns, in step with the device
    private fun onOrientationChanged(rotation: Int) {
        val capture = imageCapture ?: return
        val previousRotation = (capture.f as P_2).F(0)
        val currentRotation = (capture.f as P_2).F(-1)
        // Work is skipped when the current config already holds this rotation; -1 means no
        // rotation has been set yet.
        if (currentRotation == -1 || currentRotation != rotation) {
            val configBuilder = capture.i(capture.e) as G_2
            val config = configBuilder.G() as P_2
            val configRotation = config.F(-1)
            if (configRotation == -1 || configRotation != rotation) {
                val options = configBuilder.s
                when (configBuilder.e) {
                    0 -> options.h(P_2.r, rotation)
                    1 -> options.h(P_2.r, rotation)
                    else -> {
                        options.h(P_2.r, rotation)
                        options.h(P_2.t, rotation)
                    }
                }
            }
            // Only a quarter-turn change swaps width and height, e.g. 0° to 90° turns 4000x3000
            // into 3000x4000, while 0° to 180° keeps it.
            if (configRotation != -1 && rotation != -1 && configRotation != rotation) {
                val configDegrees = c_2.m(configRotation)
                if (Math.abs(c_2.m(rotation) - configDegrees) % 180 == 90) {
                    val resolutionOption = P_2.v
                    val size = config.m(resolutionOption, null) as Size?
                    if (size != null) {
                        val rotatedSize = Size(size.height, size.width)
                        val options = configBuilder.s
                        when (configBuilder.e) {
                            0 -> options.h(resolutionOption, rotatedSize)
                            1 -> options.h(resolutionOption, rotatedSize)
                            else -> options.h(resolutionOption, rotatedSize)
                        }
                    }
                }
            }
            // The rebuilt config is stored first, then the current config is recomputed against
            // the bound camera, or copied when none is bound.
            capture.e = configBuilder.G()
            val boundCamera = capture.b()
            if (boundCamera == null) {
                capture.f = capture.e
            } else {
                capture.f = capture.l(boundCamera.i(), capture.d, capture.h)
            }
            if (capture.q != null) {
                val previousDegrees = c_2.m(previousRotation)
                // An existing crop rect is rotated by the degree difference from the previous
                // rotation.
                capture.q = u_2.c(Math.abs(c_2.m(rotation) - previousDegrees), capture.q)
            }
        }
    }

    /**
     * The listener is enabled at construction, so rotation updates arrive before setup(); they are
     * ignored until imageCapture exists.
     */
    @JvmField val orientationListener = OrientationListener(this.context, ::onOrientationChanged)

    init {
        orientationListener.enable()
    }


}
