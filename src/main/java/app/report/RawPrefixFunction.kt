/*
 * Prefixes any string with "(raw) ", so "abc" becomes "(raw) abc".
 */
package app.report

class RawPrefixFunction : (String) -> String {
    override fun invoke(s: String): String {
        return "(raw) $s"
    }

    companion object {
        val INSTANCE: RawPrefixFunction = RawPrefixFunction()
    }
}
