package w1

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions

/** Glide's BitmapTransitionOptions under its shrunk name; b is withCrossFade(duration). */
object f_2 {

    @JvmStatic
    fun b(duration: Int): BitmapTransitionOptions = BitmapTransitionOptions.withCrossFade(duration)
}
