package com.bumptech.glide

import android.view.View

/** Glide under its shrunk name: e is with(view). */
object b_2 {
    @JvmStatic
    fun e(view: View): o_2 = o_2(Glide.with(view))
}
