package app.consent

/** State assertions: a false condition fails with the given message. */
object Checks {
    @JvmStatic
    fun check(condition: Boolean, message: String) {
        if (!condition) throw IllegalStateException(message)
    }

    @JvmStatic
    fun checkFormat(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) throw IllegalStateException(String.format(format, *args))
    }
}
