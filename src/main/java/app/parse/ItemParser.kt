/*
 * Mode 0 parses pipe-separated records into ChipItem values, and any other mode returns element
 * index of s0() on a d_2 source.
 */
package app.parse

import app.chips.ChipItem
import ic.d_2

class ItemParser(
    private val source: Any?,
    private val index: Int,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? = when (mode) {
        // Empty segments are skipped, and every chip gets the same position; e.g. "3,A@@@B,1"
        // gives name "A,B", selected.
        0 -> (source as String).split("|")
            .filter { it.isNotEmpty() }
            .map { item ->
                item.split(",").let { p ->
                    ChipItem(
                        name = p[1].replace("@@@", ","),
                        position = index,
                        selected = p.last() == "1"
                    )
                }
            }
        else -> (source as d_2).s0()[index]
    }
}
