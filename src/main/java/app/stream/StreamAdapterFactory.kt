package app.stream

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Hands the socket's streams to the service as Kotlin flows. */
class StreamAdapterFactory : StreamAdapter.Factory {

    override fun create(type: Type): StreamAdapter<Any, Any> {
        val raw = (type as? ParameterizedType)?.rawType ?: type
        require(raw == Flow::class.java) { "Type is not supported by this StreamAdapterFactory: $type" }
        return FlowStreamAdapter()
    }

    private class FlowStreamAdapter : StreamAdapter<Any, Any> {
        override fun adapt(stream: Stream<Any>): Any = stream.asFlow()
    }
}
