package app.parse

import app.vision.telemetry.hasSingleDecimal
import org.json.JSONObject

class RecordParser(
    private val input: String,
    private val mode: Int
) : () -> Any? {

    /**
     * Modes 0, 1, 5, 6 and any unknown mode return the String from format(). Modes 2 and 4 return
     * a list from parseList().
     */
    override fun invoke(): Any? = when (mode) {
        0 -> format()
        1 -> format()
        2 -> parseList()
        3 -> {
            // Expects "min,max[,default[,decimalFlag]]". Fewer than two parts, or a part that is not a
            // number, throws.
            val parts = input.split(",")
            val f1 = parts[0].toFloat()
            val f2 = parts[1].toFloat()
            val f3 = if (parts.size > 2) parts[2].toFloat() else 0f

            // If any value has not exactly one decimal, a default NumericRangeData is returned instead of a
            // partial one.
            if (hasSingleDecimal(f1) && hasSingleDecimal(f2) && hasSingleDecimal(f3)) {
                // min, max, default, decimals allowed (the flag set, or a decimal point in min)
                NumericRangeData(
                    f1,
                    f2,
                    f3,
                    parts.getOrNull(3).toString() in setOf("1", "yes", "Si", "true") ||
                            parts[0].contains(".")
                )
            } else NumericRangeData()
        }
        4 -> parseList()
        5 -> format()
        6 -> format()
        else -> format()
    }

    fun format(): String = when (mode) {
        // Reorders eight characters, for example "YYYYMMDD" becomes "DD/MM/YYYY". Shorter input
        // throws.
        0 -> "${input[6]}${input[7]}/${input[4]}${input[5]}/${input[0]}${input[1]}${input[2]}${input[3]}"
        // For example "HHMM" becomes "HH:MM".
        1 -> "${input[0]}${input[1]}:${input[2]}${input[3]}"
        // Keeps the text after the first "@@" and turns "@@@" back into commas. Input without "@@"
        // throws.
        5 -> input.split("@@", limit = 2)[1].replace("@@@", ",")
        // Each non-empty "|" entry becomes a bullet from its second "@@" part. With no entries,
        // the result is "N/D".
        6 -> input.split("|").filter { it.isNotEmpty() }
            .joinToString("\n") { "● ${it.split("@@").getOrNull(1)}." }
            .ifEmpty { "N/D" }
        else -> if (input.isBlank()) "N/D" else
            input.split("@@", limit = 2)[1].replace("@@@", ",")
    }

    fun parseList(): List<*> = when (mode) {
        2 -> JSONObject(input).let { json ->
            json.keys().asSequence().map {
                // Double quotes are escaped so that JsonFieldMapper can put the value inside
                // quotes.
                Metadata(it.toString(), json[it.toString()].toString().replace("\"", "\\\""))
            }.toList()
        }
        else -> input.split("|").filter { it.isNotEmpty() }.map { entry ->
            entry.split(",").let { p ->
                // name, original id, selected
                Option(
                    p[1].replace("@@@", ","),
                    p[0].toInt(),
                    p.size == 3 && p.last() == "1"
                )
            }
        }
    }
}
