package paths

/** A resource path of document and collection ids. */
class ResourcePath(segments: List<String>) : EncodedPath(segments) {
    companion object {
        @JvmField
        val EMPTY = ResourcePath(emptyList())
    }
}
