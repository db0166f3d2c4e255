/*
 * Empty callback passed to awaitClose, so closing the channel runs no cleanup.
 */
package app.stream

object AwaitCloseBlock : Function0<Unit> {
    override fun invoke() {
    }
}
