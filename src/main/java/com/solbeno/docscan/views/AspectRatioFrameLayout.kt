/*
 * Sizes a card so its height follows from the width the parent offers and a width-to-height ratio.
 * Setting a new ratio triggers a new layout pass.
 */
package com.solbeno.docscan.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.cardview.widget.CardView

class AspectRatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs) {

    /**
     * Width divided by height; with the default 0.75, a card 300 px wide is measured 400 px tall.
     */
    var aspectRatio: Float = 3f / 4f
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // A zero or negative ratio skips the calculation and measures with the parent's specs
        // unchanged.
        if (aspectRatio > 0) {
            val calculatedWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            // The result is truncated, so 301 / 0.75 = 401.33 gives a height of 401.
            val calculatedHeight = (calculatedWidth / aspectRatio).toInt()

            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(calculatedWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(calculatedHeight, View.MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
