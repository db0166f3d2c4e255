package validation

object Guards {
    /** The value itself; a null one throws with [message], as Preconditions.checkNotNull does. */
    fun <T> checkNotNull(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())
}
