package app.maps.parcel

/** Runs a read and gives [fallback]'s value when it throws. */
object SafeCall {
    suspend fun <T> execute(block: suspend () -> T, fallback: suspend (Exception) -> T): T =
        try {
            block()
        } catch (e: Exception) {
            fallback(e)
        }
}
