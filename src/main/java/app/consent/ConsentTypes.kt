package app.consent

/** Stands for Play services measurement's consent types, in the order of a consent string's characters. */
enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

/** Stands for measurement's consent source: where a consent status came from, one character each in a consent string. */
enum class LoadUriAction(private val code: Char) {
    UNSET('0'), MANIFEST('3'), INITIALIZATION('4'), API('5'), TCF('7');

    companion object {
        @JvmStatic
        fun toChar(status: LoadUriAction): Char = status.code

        /** An unknown character reads as UNSET. */
        @JvmStatic
        fun fromChar(c: Char): LoadUriAction = entries.firstOrNull { it.code == c } ?: UNSET
    }
}

/** Firestore's Preconditions.checkArgument as ConsentStore calls it. */
object Validation {
    @JvmStatic
    fun checkArgument(condition: Boolean, message: String) {
        require(condition) { message }
    }
}
