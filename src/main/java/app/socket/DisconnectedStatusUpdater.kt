package app.socket

import com.solbeno.presentation.services.socket.SocketServiceImpl

class DisconnectedStatusUpdater(private val service: SocketServiceImpl) {
    suspend fun update() {
        // Reports the socket as offline to the service.
        service.updateConnectionStatus(false)
    }
}
