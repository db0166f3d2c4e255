/*
 * Collects the platform-command flow from the service's socket and passes each command to a new
 * PlatformCommandCollector. With a null socket it returns at once.
 */
package app.socket

import kotlinx.coroutines.CoroutineScope
import com.solbeno.presentation.services.socket.SocketServiceImpl

class PlatformCommandObserver(private val service: SocketServiceImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = observe()

    suspend fun observe() {
        service.socket?.observePlatformCommand()?.collect {
            PlatformCommandCollector(service).emit(it)
        }
    }
}
