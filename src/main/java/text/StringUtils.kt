package text

import java.util.Locale

/**
 * String checks and steps shared by Kotlin and Java code. The checks take null as blank or empty.
 */
object StringUtils {

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /**
     * Splits at any of the delimiters, e.g. "HTTP/1.1" at "/" and "." gives [HTTP, 1, 1]. The
     * mask only says which arguments were left at their defaults, which the values already are.
     */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, ignoreCase = false, limit = limit)

    /** The mask says which arguments were left at their defaults, as for [split]. */
    @JvmStatic
    fun indexOf(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, startIndex, ignoreCase)

    @JvmStatic
    fun equalsIgnoreCase(first: String?, second: String?, ignoreCase: Boolean): Boolean =
        first.equals(second, ignoreCase)

    /** "marzo - 2024" gives "Marzo - 2024". */
    @JvmStatic
    fun capitalize(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    @JvmStatic
    fun getBytes(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)
}
