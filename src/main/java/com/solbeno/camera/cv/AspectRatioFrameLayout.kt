/*
 * Sizes a card so its height follows its width: the width from the parent's spec is kept, the
 * height becomes width divided by aspectRatio, and both are passed on as exact sizes.
 */
package com.solbeno.camera.cv

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.cardview.widget.CardView

class AspectRatioFrameLayout(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    /**
     * Width over height, and setting it re-runs layout; the default 0.75 turns a 300-pixel width
     * into a 400-pixel height, while zero or less leaves the parent's specs untouched.
     */
    var aspectRatio: Float = 0.75f
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio > 0) {
            val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
            val heightSize = (widthSize / aspectRatio).toInt()
            val newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY)
            val newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY)
            super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
