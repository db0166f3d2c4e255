package app.sync

/** A running sync; [finish] ends it once and reports whether it succeeded. */
class SyncSession(private val onFinish: (Boolean) -> Unit) {
    var finished = false
        private set

    fun finish(success: Boolean) {
        if (finished) return
        finished = true
        onFinish(success)
    }
}
