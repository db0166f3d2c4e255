package app.socket

import kotlinx.coroutines.CoroutineScope
import app.store.RecordEntry
import app.store.RecordStore
import com.solbeno.presentation.services.socket.SocketServiceImpl

/**
 * Emits a command-change signal and then stores the key/value pair as a record of the given type.
 */
class CommandEventEmitter2(
    private val socketService: SocketServiceImpl,
    private val key: String,
    private val value: String,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Listeners are signalled before the record is saved, so a collector that reads the store
        // right away may not see this entry yet.
        socketService._commandChanges.emit(Unit)
        (socketService.eventRepository as RecordStore).saveRecord(
            RecordEntry(type, 16, key, value, "")
        )
    }

}
