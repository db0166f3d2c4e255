/*
 * Returns the character at an index from a CharSequence for kind 0, or from a TextHolder's text
 * otherwise.
 */
package app.lambda2

import app.text.TextHolder

class CharAtFunction(val kind: Int) : (Any, Int) -> Char {
    companion object {
        val CHAR_SEQUENCE_CHAR_AT = CharAtFunction(0)
        val MODEL_TEXT_CHAR_AT = CharAtFunction(1)
    }

    override fun invoke(p0: Any, p1: Int): Char = when (kind) {
        0 -> (p0 as CharSequence)[p1]
        else -> (p0 as TextHolder).text[p1]
    }
}
