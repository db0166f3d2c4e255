/*
 * Collects the WebSocket event flow from the service's socket and passes each event to a new
 * WebSocketEventCollector. With a null socket it returns at once.
 */
package app.socket

import kotlinx.coroutines.CoroutineScope
import com.solbeno.presentation.services.socket.SocketServiceImpl

class SocketEventObserver(private val service: SocketServiceImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = observe()

    suspend fun observe() {
        service.socket?.observeWebSocketEvent()?.collect {
            WebSocketEventCollector(service).emit(it)
        }
    }
}
