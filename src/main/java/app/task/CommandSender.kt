package app.task

import app.item.ItemState
import kotlinx.coroutines.flow.SharedFlow

/**
 * Sends a command over the command socket (queued while offline) and tells of the platform's
 * action commands; SocketServiceImpl is the one implementation.
 * sendCommand returns 0 sent, 1 offline (queued), 2 failed (queued).
 */
interface CommandSender {
    val platformCommandActions: SharedFlow<ItemState>

    suspend fun sendCommand(command: String, arguments: Array<Any>): Int
}
