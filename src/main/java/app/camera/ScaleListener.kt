package app.camera

import android.view.ScaleGestureDetector

/** Pinch zoom on the preview: the zoom ratio is multiplied by each gesture step's scale factor. */
class ScaleListener(private val fragment: PhotoFragment) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val controller = fragment.cameraController ?: return false
        val zoomRatio = controller.zoomState.value?.zoomRatio ?: 1f
        controller.setZoom(zoomRatio * detector.scaleFactor, false)
        return true
    }
}
