/*
 * Draws a dimmed overlay with a clear rounded window over a scanner preview, and exposes that
 * window's rectangle and the view size through ScanFrame. getScanRect picks the window from mode
 * and the current orientation, and draw uses the same rectangle, so what is drawn matches what
 * callers are given. The rectangle is recomputed from width and height on each call, so it follows
 * layout changes.
 */
package com.solbeno.codescanner.cv

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.View
import kotlin.math.min
import app.scan.PaintFactory
import app.scan.ScanFrame

class OverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0), ScanFrame {

    private val strokePaint: Paint by lazy(PaintFactory.STROKE_PAINT)
    private val transparentPaint: Paint by lazy(PaintFactory.CLEAR_PAINT)

    var mode = 0

    init {
        // A View skips its own drawing unless this flag is cleared, so the overlay would never
        // appear.
        setWillNotDraw(false)
        // Renders the view into its own hardware layer, so the dim fill and the shapes drawn over
        // it are composed there first.
        setLayerType(LAYER_TYPE_HARDWARE, null)

    }

    override fun getSize() = Size(width, height)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Fills the whole view with semi-transparent black.
        canvas.drawColor(Color.parseColor("#66000000"))
        val rectF = getScanRect()
        // Draws the window with transparentPaint over the dim fill, then outlines it with the
        // stroke paint at the same 12px corner radius.
        canvas.drawRoundRect(rectF, 12f, 12f, transparentPaint)
        canvas.drawRoundRect(rectF, 12f, 12f, strokePaint)
    }

    /**
     * Mode 0 gives a square window, mode 1 a wide one whose height is its width divided by 1.9,
     * and any other mode gives mode 0's portrait square in both orientations.
     */
    override fun getScanRect(): RectF = when (mode) {
        0 -> {
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // For width 1000 and height 2000 this gives a 700px square from (150, 300) to
                // (850, 1000).
                val size = min(width * 0.7f, width.toFloat())
                val left = (width - size) / 2
                val right = width - left
                val top = height * 0.15f
                val bottom = top + size
                RectF(left, top, right, bottom)
            } else {
                // Landscape puts a smaller square near the top-left corner: width 2000 and height
                // 1000 give (100, 50) to (600, 550).
                val size = min(width * 0.25f, width.toFloat())
                val left = width * 0.05f
                val right = left + size
                val top = height * 0.05f
                val bottom = top + size
                RectF(left, top, right, bottom)
            }
        }
        1 -> {
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // For width 1000 and height 2000 the window spans x 100 to 900 and y 560 to about
                // 981.
                val size = min(width * 0.8f, width.toFloat())
                val left = (width - size) / 2
                val right = width - left
                val top = height * 0.28f
                val bottom = top + size / 1.9f
                RectF(left, top, right, bottom)
            } else {
                val size = min(width * 0.4f, width.toFloat())
                val left = width * 0.05f
                val right = left + size
                val top = height * 0.09f
                val bottom = top + size / 1.9f
                RectF(left, top, right, bottom)
            }
        }
        else -> {
            val size = min(width * 0.7f, width.toFloat())
            val left = (width - size) / 2
            val right = width - left
            val top = height * 0.15f
            val bottom = top + size
            RectF(left, top, right, bottom)
        }
    }

}
