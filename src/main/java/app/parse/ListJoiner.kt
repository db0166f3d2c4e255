/*
 * Mode 0 joins items encoded by EntryMapper.RECORD_ENCODER and drops the last pipe, e.g.
 * "1@@a|2@@b"; other modes return items unchanged.
 */
package app.parse

class ListJoiner(
    private val mode: Int,
    private val items: List<*>
) : () -> Any? {

    override fun invoke(): Any? = when (mode) {
        0 -> items.joinToString("") { EntryMapper.RECORD_ENCODER(it) as CharSequence }.removeSuffix("|")
        else -> items
    }
}
