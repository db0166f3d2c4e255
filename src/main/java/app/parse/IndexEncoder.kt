/*
 * Builds and reads pipe-separated "value,flag|" lists in which the flag marks selection.
 */
package app.parse

class IndexEncoder(
    private val mode: Int,
    private val source: String,
    private val selection: String
) : () -> Any? {

    override fun invoke(): Any? = when (mode) {
        0 -> {
            // Entry i is flagged when its index as text is among source's pipe parts, e.g.
            // selection "a|b|c", source "0|2" gives "a,1|b,0|c,1|".
            val selected = source.split("|")
            selection.split("|").mapIndexed { i, v ->
                "$v,${if (i.toString() in selected) "1" else "0"}|"
            }.joinToString("")
        }
        1 -> {
            // A non-numeric or out-of-range index throws.
            val (id, name) = source.split("|")[selection.toInt()].split(",")
            "$id@@${name.replace(",", "@@@")}"
        }
        else -> {
            // Flags only the single entry whose index equals selection.
            val selectedOriginalId = selection.toInt()
            source.split("|").mapIndexed { i, v ->
                "$v,${if (i == selectedOriginalId) "1" else "0"}|"
            }.joinToString("")
        }
    }
}
