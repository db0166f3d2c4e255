package com.solbeno.docscan.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import app.geometry.CornerSet
import app.util2.AppUtils
import org.opencv.core.Point

/**
 * The crop screen's image view: shows the page and its four corners (in the image's pixel
 * coordinates) and lets the user drag each corner.
 */
class ImageCropView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /** Height the crop screen sizes this view to, from the photo's aspect ratio. */
    @JvmField var viewHeight = 0

    var corners: CornerSet? = null
        private set

    private var dragged = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#0A780F")
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }

    fun setCropper(cornerSet: CornerSet) {
        corners = cornerSet
        invalidate()
    }

    private fun toImage(): Matrix = Matrix().also {
        Matrix(imageMatrix).apply { postTranslate(paddingLeft.toFloat(), paddingTop.toFloat()) }.invert(it)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val current = corners ?: return
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        canvas.concat(imageMatrix)
        val scale = toImage().mapRadius(1f)
        paint.strokeWidth = 6f * scale
        AppUtils.drawOutlineWithCircles(canvas, current.copy(extraPoints = cornerList(current).withIndex()
            .associate { it.index to it.value }), 24f * scale, paint)
        canvas.restore()
    }

    private fun cornerList(c: CornerSet) = listOf(c.topLeft, c.topRight, c.bottomRight, c.bottomLeft)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val current = corners ?: return super.onTouchEvent(event)
        val point = floatArrayOf(event.x, event.y).also { toImage().mapPoints(it) }
        val touched = Point(point[0].toDouble(), point[1].toDouble())
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val reach = toImage().mapRadius(48f).toDouble()
                dragged = cornerList(current).withIndex()
                    .filter { Math.hypot(it.value.x - touched.x, it.value.y - touched.y) <= reach }
                    .minByOrNull { Math.hypot(it.value.x - touched.x, it.value.y - touched.y) }?.index ?: -1
                return dragged >= 0
            }
            MotionEvent.ACTION_MOVE -> if (dragged >= 0) {
                val d = drawable ?: return true
                val p = Point(touched.x.coerceIn(0.0, d.intrinsicWidth.toDouble()),
                    touched.y.coerceIn(0.0, d.intrinsicHeight.toDouble()))
                setCropper(when (dragged) {
                    0 -> current.copy(topLeft = p)
                    1 -> current.copy(topRight = p)
                    2 -> current.copy(bottomRight = p)
                    else -> current.copy(bottomLeft = p)
                })
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragged = -1
        }
        return true
    }
}
