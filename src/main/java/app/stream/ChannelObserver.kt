/*
 * Forwards a Scarlet stream's events into a coroutine channel. Completion closes the channel, an
 * error closes it with that throwable as the cause, and values are offered without suspending.
 */
package app.stream

import app.consent.Logger2
import com.tinder.scarlet.Stream
import kotlinx.coroutines.channels.ProducerScope

class ChannelObserver(val producer: ProducerScope<Any?>) : Stream.Observer<Any?> {
    override fun onComplete() {
        producer.close()
    }

    override fun onError(throwable: Throwable) {
        producer.close(throwable)
    }

    override fun onNext(data: Any?) {
        try {
            if (!producer.isClosedForSend) {
                // Sending never suspends, and a failed send is ignored.
                producer.trySend(data).isSuccess
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }
}
