/*
 * Routes one command received over the socket. Every message first marks the connection as up. The
 * command string then picks the branch, with exact matches tested before the general "OK:" prefix.
 */
package app.socket

import kotlinx.coroutines.CoroutineScope
import app.command.PlatformCommand
import com.solbeno.presentation.services.socket.SocketServiceImpl
import kotlinx.coroutines.launch

class ResponseHandler(
    private val service: SocketServiceImpl,
    private val message: PlatformCommand
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = handle()

    suspend fun handle() {
        service.updateConnectionStatus(true)
        when {
            // The IP report runs in its own coroutine on the service scope, and queued commands
            // are sent without waiting for it.
            message.command == "OK:Q" -> {
                service.scope.launch { CommandQueueFlusher(service).flush() }
                service.sentQueueCommands()
            }
            message.command == "OK:SOS" -> service.emitAction(message)
            message.command == "OK:SLUS" -> {
                service.processPlatformCommand(message)
                service.emitAction(message)
            }
            // Other acknowledgements update the status event and remove their queued command.
            // OK:SOS and OK:SLUS never get here, because their branches match first.
            message.command.startsWith("OK:") -> {
                service.updateStatusEvent(message)
                service.deleteQueueCommand(message)
            }
            else -> service.processPlatformCommand(message)
        }
    }
}
