package com.bumptech.glide

import android.graphics.Bitmap
import com.bumptech.glide.request.target.Target

/**
 * Glide's RequestManager under its shrunk name: hands on to the real one. h is asBitmap and m is
 * clear(target).
 */
class o_2(@JvmField val manager: RequestManager) {

    /** asBitmap */
    fun h(): l_2<Bitmap> = l_2(Bitmap::class.java, manager.asBitmap())

    /** clear */
    fun m(target: Target<*>?) {
        manager.clear(target)
    }
}
