package app.common

import android.content.Context
import android.util.Size
import com.solbeno.camera.model.CameraInfo

/** The capture settings the camera screens start with. */
object CameraInfoHelper {
    /**
     * The settings for photo [quality] (1 high, 2 medium, 3 low, as the camera screen labels it;
     * any other value is taken as medium): a 4:3 capture size, in the camera's landscape
     * orientation, and ratio 0, the 4:3 preview frame. The size is capped by the long side of the
     * [context]'s screen.
     */
    @JvmStatic
    fun cameraInfo(context: Context, quality: Int): CameraInfo {
        val level = if (quality in 1..3) quality else 2
        val width = when (level) { 1 -> 1920; 2 -> 1280; else -> 640 }
        val metrics = context.resources.displayMetrics
        val longSide = maxOf(metrics.widthPixels, metrics.heightPixels).takeIf { it > 0 } ?: width
        val capped = minOf(width, maxOf(longSide, 640))
        return CameraInfo(Size(capped, capped * 3 / 4), 0, level)
    }
}
