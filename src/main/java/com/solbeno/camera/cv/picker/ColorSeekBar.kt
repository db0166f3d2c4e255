package com.solbeno.camera.cv.picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import colors.ColorChangeListener

/** A bar of colours; touching or dragging along it picks the colour under the finger. */
class ColorSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val colors = intArrayOf(
        Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE
    )
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: ColorChangeListener? = null

    fun setOnColorChangeListener(listener: ColorChangeListener) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        barPaint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), barPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width <= 0) return false
        listener?.onColorChangeListener(colorAt(event.x / width))
        return true
    }

    // The colour at a fraction 0..1 along the bar, blended between its two nearest stops.
    private fun colorAt(fraction: Float): Int {
        val position = fraction.coerceIn(0f, 1f) * (colors.size - 1)
        val index = position.toInt().coerceAtMost(colors.size - 2)
        val t = position - index
        val from = colors[index]
        val to = colors[index + 1]
        return Color.rgb(
            (Color.red(from) + (Color.red(to) - Color.red(from)) * t).toInt(),
            (Color.green(from) + (Color.green(to) - Color.green(from)) * t).toInt(),
            (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t).toInt()
        )
    }
}
