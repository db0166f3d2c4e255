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
            // Order matters: "OK:Q" is checked before the general prefix.
            message.command == "OK:Q" -> {
                // Launched on the service scope so sending queued commands is not delayed.
                service.scope.launch {
                    CommandQueueFlushJob(service).flush()
                }
                service.sentQueueCommands()
            }
            // Acknowledgements clear their command from the queue ("OK:SOS" and "OK:SLUS" too, or a SOS
            // queued offline is sent again on each handshake).
            message.command.startsWith("OK:") -> {
                service.updateStatusEvent(message)
                service.deleteQueueCommand(message)
                // "OK:SLUS" is also processed as a command; it and "OK:SOS" are broadcast as actions.
                if (message.command == "OK:SLUS") service.processPlatformCommand(message)
                if (message.command == "OK:SOS" || message.command == "OK:SLUS") service.emitAction(message)
            }
            else -> {
                service.processPlatformCommand(message)
            }
        }
    }
}
