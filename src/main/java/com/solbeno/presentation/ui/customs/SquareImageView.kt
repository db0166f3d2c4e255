package com.solbeno.presentation.ui.customs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val width = measuredWidth
    // The factor 1 keeps height equal to width, so a 120px measured width becomes 120x120 whatever
    // height was asked for.
    val height = (width * 1F).toInt()
    if (height != measuredHeight) {
      setMeasuredDimension(width, height)
    }
  }

}
