package app.camera2

import android.net.Uri

/** What a CameraController reports to its screen. */
interface CameraListener {
    fun onImageSaved(uri: Uri)

    fun setZoomProgress(zoom: Float, isNormalized: Boolean)

    fun updateCaptureState(code: Int)
}
