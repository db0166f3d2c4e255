/* Stand for ktor-http-cio's ConnectionOptions and its known-values tree (AsciiCharTree), which app.adapter2.HeaderParser
   copies under these names; only the members it calls. DEFAULT is the library's KeepAlive. */
package headers

import tuples.Pair2

class CacheControl(
    @JvmField val noCache: Boolean,
    @JvmField val noStore: Boolean,
    @JvmField val mustRevalidate: Boolean,
    @JvmField val extensions: List<String>,
) {
    companion object {
        @JvmField
        val DEFAULT = CacheControl(false, true, false, emptyList())

        @JvmField
        val KNOWN_DIRECTIVES = DirectiveTree(
            listOf(
                Pair2("close", CacheControl(true, false, false, emptyList())),
                Pair2("keep-alive", DEFAULT),
                Pair2("upgrade", CacheControl(false, false, true, emptyList())),
            ),
        )
    }
}

/** The known values; find gives those equal to text[from, to). */
class DirectiveTree(private val entries: List<Pair2>) {
    fun find(text: CharSequence, from: Int, to: Int, lowerCase: Boolean, stop: (Any?, Any?) -> Boolean): List<Pair2> =
        entries.filter { (it.first as String).equals(text.subSequence(from, to).toString(), ignoreCase = lowerCase) }
}

object Matchers {
    @JvmField
    val FULL_MATCH: (Any?, Any?) -> Boolean = { _, _ -> false }

    @JvmField
    val PART_MATCH: (Any?, Any?) -> Boolean = { _, _ -> false }
}
