/*
 * Mode 0 casts the value to String, and any other mode renders a Metadata as a "key":"value" pair;
 * a value of the wrong type throws ClassCastException.
 */
package app.format

import app.parse.Metadata

class JsonFieldMapper(
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> value as String
        else -> (value as Metadata)
            .let { "\"${it.key}\":\"${it.value}\"" }
    }

    companion object {
        @JvmField
        val IDENTITY = JsonFieldMapper(0)
        @JvmField
        val FORMATTER = JsonFieldMapper(1)
    }
}
