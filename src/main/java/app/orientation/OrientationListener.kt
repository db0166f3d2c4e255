package app.orientation

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface

/**
 * Turns the device orientation in degrees into a Surface rotation and reports each change of it
 * to [onRotationChanged].
 */
class OrientationListener(
    context: Context,
    private val onRotationChanged: (Int) -> Unit
) : OrientationEventListener(context) {
    private var lastRotation = -1

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        val rotation = when (orientation) {
            in 45 until 135 -> Surface.ROTATION_270
            in 135 until 225 -> Surface.ROTATION_180
            in 225 until 315 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }
        if (rotation != lastRotation) {
            lastRotation = rotation
            onRotationChanged(rotation)
        }
    }
}
