package easing

import android.graphics.Path
import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/** Interpolators from a cubic Bézier's control points or from a path. */
object EasingFactory {
    fun cubicBezier(x1: Float, y1: Float, x2: Float, y2: Float): Interpolator =
        PathInterpolatorCompat.create(x1, y1, x2, y2)

    fun path(path: Path): Interpolator = PathInterpolatorCompat.create(path)
}
