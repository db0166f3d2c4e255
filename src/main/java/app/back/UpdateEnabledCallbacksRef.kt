/*
 * Wraps a dispatcher so that calling it runs the dispatcher's updateEnabledCallbacks.
 */
package app.back

class UpdateEnabledCallbacksRef(
    private val kind: Int,
    private val receiver: BackDispatcher
) : Function0<Unit> {
    /**
     * Every kind value reaches the same call.
     */
    override fun invoke(): Unit = when (kind) {
        0 -> receiver.updateEnabledCallbacks()
        else -> receiver.updateEnabledCallbacks()
    }
}
