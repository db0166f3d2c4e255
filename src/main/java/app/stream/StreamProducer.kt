/*
 * Starts the stream into this producer's channel, then suspends until the channel closes.
 */
package app.stream

import com.tinder.scarlet.Stream
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.streamProducer(stream: Stream<Any?>) {
    val observer = ChannelObserver(this)
    stream.start(observer)
    awaitClose(AwaitCloseBlock)
}
