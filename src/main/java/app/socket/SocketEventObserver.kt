package app.socket

import com.solbeno.presentation.services.socket.SocketServiceImpl

class SocketEventObserver(private val service: SocketServiceImpl) {
    suspend fun observe() {
        // Suspends until the event stream ends; returns at once if no socket exists.
        service.socket?.observeWebSocketEvent()?.collect {
            WebSocketEventCollector(service).emit(it)
        }
    }
}
