package app.vision.telemetry

import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.impl.L_2
import androidx.camera.core.impl.M_2
import androidx.camera.core.impl.P_2
import androidx.camera.core.impl.Z_2
import androidx.core.content.ContextCompat
import app.metrics.V4_2
import app.scan2.BaseScanFragment
import app.scan3.FrameAnalyzer
import app.util2.AppUtils
import z.G_2
import z.J_2
import java.util.concurrent.TimeUnit

object u0_2 {
    /**
     * Binds the document-scan camera once the fragment has its view binding: preview, frame
     * analysis (FrameAnalyzer) and capture (target size the screen's height by width, JPEG quality
     * 40) on the back camera, under the fragment's view lifecycle. Binding failures are only logged.
     */
    @JvmStatic
    fun B(fragment: BaseScanFragment) {
        val binding = fragment.binding ?: return
        val context = binding.root.context
        val providerFuture = K.d_2.b(context)
        providerFuture.h({
            val previewView = binding.previewView
            val preview = G_2(2).b()
            val analysisConfig = L_2(Z_2.c(G_2(0).s))
            P_2.J(analysisConfig)
            val analysis = J_2(analysisConfig)
            fragment.camera = analysis
            val screenSize = AppUtils.screenSize(context)
            val captureBuilder = G_2(1)
            captureBuilder.s.h(P_2.v, Size(screenSize.height, screenSize.width))
            captureBuilder.s.h(M_2.s, 0)
            V4_2.f("jpegQuality", 40, 1, 100)
            captureBuilder.s.h(M_2.Z, 40)
            val capture = captureBuilder.a()
            fragment.imageCapture = capture
            try {
                val analyzer = FrameAnalyzer()
                fragment.presenter = analyzer
                analyzer.edgeThresholdLow = previewView.width
                analyzer.edgeThresholdHigh = previewView.height
                analysis.E(fragment.executor, analyzer)
                val provider = providerFuture.get()
                provider.d()
                val state = provider.e.f ?: throw IllegalStateException("CameraX not initialized yet.")
                if (state.a.b == 2) {
                    throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first")
                }
                provider.c(1)
                val camera = provider.a(fragment.viewLifecycleOwner, fragment.cameraSelector, null, emptyList<Any>(), preview, analysis, capture)
                fragment.displayListener = camera
                // Tap to focus: focus, exposure and white balance at the tapped point, cancelled after 5 s.
                fragment.tapFocuser = View.OnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        val point = previewView.meteringPointFactory.createPoint(event.x, event.y)
                        camera.getCameraControl().startFocusAndMetering(
                            FocusMeteringAction.Builder(point, 7).setAutoCancelDuration(5, TimeUnit.SECONDS).build()
                        )
                    }
                    true
                }
                preview.D(previewView.surfaceProvider)
            } catch (e: Exception) {
                Log.d("ScanX", "run: ", e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /** ktor's ParametersBuilder(), merged into this class by the shrinker; httpclient.RequestBuilder calls it. */
    @JvmStatic
    fun a(): Qa.A_2 = Qa.A_2()
}
