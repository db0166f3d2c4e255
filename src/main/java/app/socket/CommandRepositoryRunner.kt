package app.socket

import kotlinx.coroutines.CoroutineScope
import app.sync2.CommandSyncer
import com.solbeno.presentation.services.socket.SocketServiceImpl

/**
 * Runs a command sync through the socket service's command repository.
 */
class CommandRepositoryRunner(private val socketService: SocketServiceImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        (socketService.commandRepository as CommandSyncer).syncCommands()
    }
}
