package n1

import com.bumptech.glide.load.MultiTransformation

/** Glide's MultiTransformation under its shrunk name. */
typealias h_2<T> = MultiTransformation<T>
