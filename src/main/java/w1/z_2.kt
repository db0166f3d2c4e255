package w1

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Glide's RoundedCorners under its shrunk name. */
typealias z_2 = RoundedCorners
