package app.logapi

/** A named logger that takes error messages. */
interface Logger {
    fun getName(): String?

    fun logError(message: String?)

    fun logException(message: String?)
}
