package app.events2

import java.util.concurrent.CancellationException

/** Fails an update that was still queued when the store's scope was cancelled. */
object DataStoreCancelHandler : Function2<UpdateMessage, Throwable?, Unit> {

    override fun invoke(msg: UpdateMessage, ex: Throwable?) {
        // A given cause is passed on as is, so whoever awaits ack sees why the update failed.
        msg.ack.completeExceptionally(
            ex ?: CancellationException(
                "DataStore scope was cancelled before updateData could complete"
            )
        )
    }
}
