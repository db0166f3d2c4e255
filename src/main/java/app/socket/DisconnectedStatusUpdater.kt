/*
 * Suspend block that marks the service's connection as down when run in a coroutine scope; the
 * scope argument is unused.
 */
package app.socket

import kotlinx.coroutines.CoroutineScope
import com.solbeno.presentation.services.socket.SocketServiceImpl

class DisconnectedStatusUpdater(private val service: SocketServiceImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = update()

    suspend fun update() {
        service.updateConnectionStatus(false)
    }
}
