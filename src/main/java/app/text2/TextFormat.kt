package app.text2

/** Number formats of the date and time pickers. */
object TextFormat {
    /** Two digits with a leading zero, for example 5 gives "05". */
    @JvmStatic
    fun pad(value: Int): String = value.toString().padStart(2, '0')
}
