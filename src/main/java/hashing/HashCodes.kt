package hashing

/** Glide's util.Util.hashCode(Object, int) under the name app.keys.IntKey calls: the key's hash folded into the value. */
object HashCodes {
    @JvmStatic
    fun combine(value: Int, key: Any?): Int = com.bumptech.glide.util.Util.hashCode(key, value)
}
