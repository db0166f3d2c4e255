package G1

import com.bumptech.glide.signature.ObjectKey

/** Glide's ObjectKey under its shrunk name. */
typealias d_2 = ObjectKey
