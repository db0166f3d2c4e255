package com.bumptech.glide

import android.content.res.Resources

/** Density-independent pixels to pixels, with the screen's density. */
object Dimensions {
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
