/*
 * Re-lays out the camera screen each time the root layout reports new system insets, then
 * configures the camera controller for the current camera info. Each distinct insets value drives
 * one pass. The pass sets the toolbar margin, then sizes and places the aspect frame and bottom
 * controls, then passes the preview size, lifecycle owner and preview view to the controller. It
 * reads shared state from the fragment (cameraInfo, cameraController, binding), so that state must
 * be set before insets arrive.
 */
package app.camera

import android.util.Size
import android.view.Gravity
import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import app.camera2.CameraController
import app.util2.AppUtils
import app.view.CameraViewBinding
import com.solbeno.camera.cv.FitSystemFrameLayout
import com.solbeno.camera.model.CameraInfo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.Locale
import kotlin.math.sqrt

class InsetsCollector(
    private val fragment: PhotoFragment,
    private val binding: CameraViewBinding
) {

    /**
     * Suspends for as long as the insets flow keeps emitting, so it must run in a coroutine tied
     * to the fragment's lifetime.
     */
    suspend fun collect() {
        val root = binding.root as FitSystemFrameLayout

        root.insets
            .distinctUntilChanged()
            .collectLatest {


                // Without camera info there is nothing to size, so this emission is skipped and
                // the previous layout stays.
                val info = fragment.cameraInfo ?: return@collectLatest
                // The GL view is hidden and given a translucent black background while the layout
                // changes.
                binding.cameraGl.isInvisible = true
                val bg = "#66000000".toColorInt()

                binding.cameraGl.setBackgroundColor(bg)
                val camera = fragment.cameraController
                // The capture mode is applied before setup further down.
                camera?.captureMode = info.quality

                // Pushes the toolbar below the top inset.
                binding.cameraToolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = root.topSpaceHeight
                }


                // Ratio 2 turns off aspect locking (aspectRatio 0) and stretches the frame over
                // the whole screen with no margins.
                if (info.ratio == 2) {
                    fragment.binding?.let { viewBinding ->
                        viewBinding.aspectFrame.apply {
                            aspectRatio = 0f
                            val screenSize = AppUtils.screenSize(viewBinding.root.context)
                            updateLayoutParams<FrameLayout.LayoutParams> {
                                width = screenSize.width
                                height = screenSize.height
                                bottomMargin = 0
                                topMargin = 0
                            }
                        }

                    }

                } else {
                    // Height over width of the capture size, e.g. 4000x3000 gives 0.75, so a 1080
                    // px wide screen yields frameHeight 1440.
                    val ratio = info.size.height.toFloat() / info.size.width
                    val bottomButtonHeight = AppUtils.dpToPx(100)
                    val frameMarginTop = AppUtils.dpToPx(65)
                    val frameHeight = (AppUtils.screenSize(fragment.requireContext()).width / ratio).toInt()


                    fragment.binding?.let { viewBinding ->
                        viewBinding.aspectFrame.apply {
                            aspectRatio = ratio
                            val screenSize = AppUtils.screenSize(viewBinding.root.context)
                            val topSpaceH = (viewBinding.root as FitSystemFrameLayout).topSpaceHeight
                            val bottomSpaceH = (viewBinding.root as FitSystemFrameLayout).bottomSpaceHeight
                            // Y position where the area under the frame begins: top inset, 65dp
                            // gap, frame height and bottom inset together.
                            val bottomButtonStart =
                                (topSpaceH + frameMarginTop + frameHeight + bottomSpaceH)
                            val bottomSpace = screenSize.height - bottomButtonStart

                            updateLayoutParams<FrameLayout.LayoutParams> {


                                topMargin = topSpaceH + frameMarginTop
                                // Example: screen 2400, top inset 80, gap 195, frame 1440, bottom
                                // inset 130 gives start 1845 and bottomSpace 555. With 300 px of
                                // buttons, space is 255.
                                val space = bottomSpace - bottomButtonHeight

                                if (space > 0) {
                                    // Centres the controls in the leftover strip. In the example,
                                    // translate 127 gives topMargin 1845+127-130=1842. NO_GRAVITY
                                    // makes topMargin an absolute offset.
                                    val translate = space / 2
                                    viewBinding.bottomControls.updateLayoutParams<FrameLayout.LayoutParams> {
                                        gravity = Gravity.NO_GRAVITY
                                        topMargin = bottomButtonStart + translate - bottomSpaceH
                                    }
                                } else {

                                    // With too little room, the space is recomputed as if the 65dp
                                    // gap were removed.
                                    val bottomButtonStart =
                                        (topSpaceH + frameHeight + bottomSpaceH)
                                    val bottomSpace = screenSize.height - bottomButtonStart
                                    // screen diagonal in inches, rounded to one decimal
                                    val size: Double = if (fragment.context == null) {
                                        0.0
                                    } else {

                                        val metrics = fragment.resources.displayMetrics
                                        val screenWidth = AppUtils.screenSize(fragment.requireContext()).width
                                        val screenHeight = AppUtils.screenSize(fragment.requireContext()).height
                                        val wi = (screenWidth / metrics.xdpi).toDouble() // форм. ширина Ш (экрана)
                                        val hi = (screenHeight / metrics.ydpi).toDouble() // форм. высота В (экрана)
                                        var result = Math.pow(wi, 2.0) + Math.pow(hi, 2.0)
                                        result = sqrt(result)
                                        String.format(Locale.US, "%.1f", result).toDouble()
                                    }
                                    // Under 5.5 inches, and also when there is no context (size
                                    // 0.0), the gap is dropped so the frame sits right under the
                                    // top inset.
                                    if (size < 5.5) {
                                        topMargin = topSpaceH
                                    }


                                    // The controls are only moved when the strip exceeds 100dp and
                                    // the bottom inset exceeds 50 px; otherwise they keep their
                                    // current placement.
                                    if (bottomSpace > AppUtils.dpToPx(100) && bottomSpaceH > 50) {
                                        val translate = (bottomSpace - AppUtils.dpToPx(100))/ 2
                                        viewBinding.bottomControls.updateLayoutParams<FrameLayout.LayoutParams> {
                                            gravity = Gravity.NO_GRAVITY
                                            topMargin = bottomButtonStart + translate - bottomSpaceH
                                        }

                                    }

                                }


                            }
                        }

                    }


                }

                // The controller is only set up when a preview view exists.
                val preview = fragment.binding?.preview
                if (preview != null) {
                    camera?.setup(
                        when (info.ratio) {
                            // For ratios 0 and 1, width and height are swapped before being passed
                            // to setup.
                            0, 1 -> Size(info.size.height, info.size.width)
                            else -> Size(info.size.width, info.size.height)
                        }, fragment.viewLifecycleOwner, preview
                    )
                }

                // The listener is assigned on every pass, even when no preview was found.
                camera?.listener = fragment


            }



    }
}
