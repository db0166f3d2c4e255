/*
 * Holds a scope, an unbounded channel, a handler and a counter that ChannelConsumer reads. When
 * the scope's Job completes, ViewActionLambda case 0 runs p, closes the channel and drains the
 * items left in it.
 */
package app.events2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicInteger

class ChannelWorker(val scope: CoroutineScope, p: (Throwable?) -> Unit, val handler: suspend (Any?) -> Unit) {
    /**
     * Int.MAX_VALUE is Channel.UNLIMITED, so sending to this channel never suspends.
     */
    val channel: Channel<Any?> = Channel(Int.MAX_VALUE)
    val refCount: AtomicInteger = AtomicInteger()

    init {
        val q = DataStoreCancelHandler
        val job = scope.coroutineContext[Job]
        // A scope without a Job gets no completion hook, so nothing here closes the channel.
        if (job != null) {
            job.invokeOnCompletion(ViewActionLambda(p, this, q, 0) as (Throwable?) -> Unit)
        }
    }
}
