package app.socket

import com.solbeno.presentation.services.socket.SocketServiceImpl

class PlatformCommandObserver(private val service: SocketServiceImpl) {
    suspend fun observe() {
        // Collects until the stream ends; does nothing while the socket is null.
        service.socket?.observePlatformCommand()?.collect {
            PlatformCommandCollector(service).emit(it)
        }
    }
}
