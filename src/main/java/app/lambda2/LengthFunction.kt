/*
 * Returns the length of a CharSequence for kind 0, or of a TextHolder's text for any other kind.
 */
package app.lambda2

import app.text.TextHolder

class LengthFunction(val kind: Int) : (Any) -> Int {
    companion object {
        val CHAR_SEQUENCE_LENGTH = LengthFunction(0)
        val MODEL_TEXT_LENGTH = LengthFunction(1)
    }

    override fun invoke(p0: Any): Int = when (kind) {
        0 -> (p0 as CharSequence).length
        else -> (p0 as TextHolder).text.length
    }
}
