package app.result

/** Fetches one result, throwing when it cannot. */
fun interface ResultProvider {
    fun fetch(): Any?
}
