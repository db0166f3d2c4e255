/*
 * Turns a map entry into "key=value" text, printing array values by their contents rather than by
 * object identity. The class holds no state, so the one shared FORMATTER instance can be reused
 * anywhere such a transform function is accepted.
 */
package entries

class EntryFormatter : (Map.Entry<String, Any>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, Any>): CharSequence {
        val key: String = entry.key
        val value: Any = entry.value
        // Each primitive array type needs its own branch because contentToString is a separate
        // overload per type. For example, key "ids" with IntArray(1, 2) yields "ids=[1, 2]".
        return key + "=" + (if (value is BooleanArray) {
            value.contentToString()
        } else if (value is CharArray) {
            value.contentToString()
        } else if (value is ByteArray) {
            value.contentToString()
        } else if (value is ShortArray) {
            value.contentToString()
        } else if (value is IntArray) {
            value.contentToString()
        } else if (value is FloatArray) {
            value.contentToString()
        } else if (value is LongArray) {
            value.contentToString()
        } else if (value is DoubleArray) {
            value.contentToString()
        } else if (value is Array<*>) {
            value.contentToString()
        } else
            value.toString()
                )
    }

    companion object {
        val FORMATTER: EntryFormatter = EntryFormatter()
    }
}
