package app.back

import androidx.activity.BackEventCompat as BackEvent

class BackEventHandler(
    private val receiver: BackDispatcher,
    private val kind: Int
) : Function1<BackEvent, Unit> {

    /**
     * Makes the last enabled callback the dispatcher's [BackDispatcher.enabledCallback],
     * or null if no callback is enabled.
     */
    fun BackDispatcher.selectEnabledCallback(event: BackEvent) {

        enabledCallback = callbacks.findLast { it.enabled }
    }

    /**
     * Kind 0 refreshes the dispatcher's enabled callback; any other kind leaves the dispatcher
     * unchanged.
     */
    override fun invoke(event: BackEvent): Unit = when (kind) {
        0 -> receiver.selectEnabledCallback(event)
        else -> {
            // looks up the last enabled callback without using it
            receiver.callbacks.findLast { it.enabled }
            Unit
        }
    }
}
