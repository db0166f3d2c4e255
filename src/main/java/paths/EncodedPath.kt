package paths

/** A path of string segments. */
open class EncodedPath(@JvmField val segments: List<String>) {
    fun segmentAt(index: Int): String = segments[index]

    fun lastSegment(): String = segments[segments.size - 1]
}
