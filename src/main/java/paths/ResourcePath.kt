package paths

/** A resource path of document and collection ids. */
class ResourcePath(segments: List<String>) : EncodedPath(segments) {
    fun popLast(): ResourcePath = ResourcePath(segments.subList(0, segments.size - 1))

    companion object {
        @JvmField
        val EMPTY = ResourcePath(emptyList())
    }
}
