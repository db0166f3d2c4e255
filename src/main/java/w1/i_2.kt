package w1

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/** Glide's CenterCrop under its shrunk name. */
typealias i_2 = CenterCrop
