package app.back

class BackCallbackRunner(
    private val receiver: BackDispatcher,
    private val kind: Int
) : () -> Unit {
    private fun pressBack() {
        receiver.onBackPressed()
    }

    private fun cancelBack() {
        // the looked-up callback is not used; only the enabled callback is cleared
        receiver.callbacks.findLast { it.enabled }

        receiver.enabledCallback = null
    }

    /**
     * Kind 1 clears the enabled callback; kind 0 and every other value press back.
     */
    override fun invoke(): Unit = when (kind) {
        0 -> pressBack()
        1 -> cancelBack()
        else -> pressBack()
    }
}
