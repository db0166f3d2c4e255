/*
 * A one-argument mapper whose mode picks the behaviour. Mode 0 title-cases the first character of
 * a String, and any other mode calls toString.
 */
package app.text2

class StringMapper(val mode: Int) : Function1<Any?, Any?> {
    companion object {
        @JvmField
        val CAPITALIZE: StringMapper = StringMapper(0)

        @JvmField
        val TO_STRING: StringMapper = StringMapper(1)
    }

    override fun invoke(item: Any?): Any? {
        return when (mode) {
            // For example, "apple" becomes "Apple" and an empty string is returned unchanged. A
            // non-String item throws ClassCastException.
            0 -> {
                // Title-cases the first character of the word
                val s = item as String
                if (s.isNotEmpty()) {
                    s[0].titlecaseChar() + s.substring(1)
                } else {
                    s
                }
            }
            else -> item.toString()
        }
    }
}
