/*
 * Builds a new Paint on every call, of one of two kinds: an anti-aliased white stroke, or a
 * transparent paint whose CLEAR transfer mode erases whatever it is drawn over. The two shared
 * instances fix the kind through a type code.
 */
package app.scan

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

internal class PaintFactory(
    private val type: Int
) : () -> Paint {

    override fun invoke(): Paint {
        // Any type other than STROKE, CLEAR included, yields the erasing paint.
        return when (type) {
            STROKE -> Paint().apply {
                isAntiAlias = true
                color = Color.WHITE
                strokeWidth = 2.2f
                style = Paint.Style.STROKE
            }

            else -> Paint().apply {
                color = Color.TRANSPARENT
                alpha = 0
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
        }
    }

    companion object {

        private const val STROKE = 0
        private const val CLEAR = 1

        val STROKE_PAINT = PaintFactory(STROKE)
        val CLEAR_PAINT = PaintFactory(CLEAR)
    }
}
