package app.socket

import app.command.PlatformCommand
import com.solbeno.presentation.services.socket.SocketServiceImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PlatformCommandCollector(private val service: SocketServiceImpl) : FlowCollector<PlatformCommand> {
    override suspend fun emit(value: PlatformCommand) {
        handleMessage(value)
    }

    suspend fun handleMessage(message: PlatformCommand) {
        // A received command counts as proof the connection is up.
        service.updateConnectionStatus(true)
        when {
            // Order matters: exact "OK:" replies are checked before the general prefix.
            message.command == "OK:Q" -> {
                // Launched on the service scope so sending queued commands is not delayed.
                service.scope.launch {
                    CommandQueueFlushJob(service).flush()
                }
                service.sentQueueCommands()
            }
            // The SOS's acknowledgement also clears it from the queue, or a SOS queued offline is sent again on each handshake.
            message.command == "OK:SOS" -> {
                service.updateStatusEvent(message)
                service.deleteQueueCommand(message)
                service.emitAction(message)
            }
            message.command == "OK:SLUS" -> {
                // "OK:SLUS" is both processed as a command and broadcast as an action; it too clears its queued SLUS.
                service.updateStatusEvent(message)
                service.deleteQueueCommand(message)
                service.processPlatformCommand(message)
                service.emitAction(message)
            }
            // Generic acknowledgements clear their command from the queue.
            message.command.startsWith("OK:") -> {
                service.updateStatusEvent(message)
                service.deleteQueueCommand(message)
            }
            else -> {
                service.processPlatformCommand(message)
            }
        }
    }
}
