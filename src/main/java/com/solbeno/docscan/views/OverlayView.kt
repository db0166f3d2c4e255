/*
 * Draws a translucent filled quadrilateral with a dashed outline over whatever lies beneath this
 * view, using the corners passed to setPoints. setPoints stores the CornerSet, clears capturing
 * and schedules a redraw. onDraw then builds a closed path in the order topLeft, topRight,
 * bottomRight, bottomLeft, fills it with paint and hands the outline to drawOutlineWithCircles
 * with strokePaint. setProgressColors recolours both paints along a red-to-green scale, and while
 * capturing is true the next draw drops the stored quad.
 */
package com.solbeno.docscan.views

import app.util2.AppUtils.drawOutlineWithCircles
import app.geometry.CornerSet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View

class OverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#0A780F")
        style = Paint.Style.STROKE
        strokeWidth = 7f
        strokeCap = Paint.Cap.ROUND
        // Dash pattern of 5.5 px drawn, 7 px skipped, starting at phase 0.
        pathEffect = DashPathEffect(floatArrayOf(5.5f, 7f), 0f)
    }

    var paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#65ABECAE")
        strokeCap = Paint.Cap.ROUND
    }

    private var quad: CornerSet? = null

    private val outlinePath = Path()
    var capturing = false

    init {
        // Without this, a View with no background may skip onDraw entirely.
        setWillNotDraw(false)
        // Gives the view its own layer, so the CLEAR wipe in onDraw acts on this view's pixels.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Interpolates each channel from RED to GREEN by progress/100; for example, 50 gives red
     * 255+(0-255)*0.5=127, green 0+255*0.5=127 and blue 0.
     */
    fun setProgressColors(progress: Int) {
        val startRed = Color.red(Color.RED)
        val endRed = Color.red(Color.GREEN)
        val red = (startRed + (endRed - startRed) * (progress / 100f)).toInt()


        val startGreen = Color.green(Color.RED)
        val endGreen = Color.green(Color.GREEN)
        val green = (startGreen + (endGreen - startGreen) * (progress / 100f)).toInt()


        val startBlue = Color.blue(Color.RED)
        val endBlue = Color.blue(Color.GREEN)
        val blue = (startBlue + (endBlue - startBlue) * (progress / 100f)).toInt()


        // The fill gets alpha 25 and the stroke alpha 100, so the outline shows more strongly than
        // the interior; this replaces the colours set at construction.
        val newFillColor = Color.argb(25, red, green, blue)
        val newStrokeColor = Color.argb(100, red, green, blue)


        paint.color = newFillColor
        strokePaint.color = newStrokeColor

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each frame starts from an empty path, otherwise segments from earlier quads would
        // accumulate.
        outlinePath.reset()
        // While capturing, the stored quad is dropped and the canvas is wiped with CLEAR so a stale
        // outline never stays on screen.
        if (capturing) {
            quad = null
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            return
        }

        // Nothing is drawn until setPoints has supplied a quad.
        val current = quad ?: return
        outlinePath.apply {
            moveTo(current.topLeft.x.toFloat(), current.topLeft.y.toFloat())
            lineTo(current.topRight.x.toFloat(), current.topRight.y.toFloat())
            lineTo(current.bottomRight.x.toFloat(), current.bottomRight.y.toFloat())
            lineTo(current.bottomLeft.x.toFloat(), current.bottomLeft.y.toFloat())
            close()
        }

        // The fill is drawn first so the dashed outline lies on top of it.
        canvas.drawPath(outlinePath, paint)
        drawOutlineWithCircles(canvas, current, circleRadius = 0f, strokePaint)
    }

    /**
     * Setting points also lifts the capturing state. postInvalidate lets this be called from a
     * non-UI thread.
     */
    fun setPoints(quad: CornerSet) {
        this.quad = quad
        capturing = false
        postInvalidate()
    }

}
