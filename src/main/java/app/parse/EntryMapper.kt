/*
 * Mode 0 encodes a catalog entry as "id@@value|", and any other mode turns such a record into a
 * bullet line, e.g. "7@@Red" gives "● Red.".
 */
package app.parse

class EntryMapper(
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            val e = value as CatalogDataSource
            // This sentinel id encodes as -1 with an empty value; other values are trimmed, e.g.
            // id 7, value " Red " gives "7@@Red|".
            if (e.id == "00000000-0000-0000-0000-000000000000")
                "-1@@|"
            else
                "${e.id}@@${e.value.trim()}|"
        }
        else -> "● ${(value as String).split("@@").getOrNull(1)}."
    }

    companion object {
        val RECORD_ENCODER    = EntryMapper(0)
        val BULLET_FORMATTER  = EntryMapper(1)
    }
}
