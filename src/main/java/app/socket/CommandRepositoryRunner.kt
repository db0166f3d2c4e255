package app.socket

import app.sync2.CommandSyncer
import com.solbeno.presentation.services.socket.SocketServiceImpl

/**
 * Runs a command sync through the socket service's command repository.
 */
class CommandRepositoryRunner(private val socketService: SocketServiceImpl) {
    suspend operator fun invoke() {
        (socketService.commandRepository as CommandSyncer).syncCommands()
    }
}
