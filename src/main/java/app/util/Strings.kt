package app.util

/** Java's String.concat, as the view binding inflaters call it. */
fun String.concat(str: String): String = this + str
