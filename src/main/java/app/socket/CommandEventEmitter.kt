/*
 * Wraps one log entry as a suspend block for a coroutine scope. Running it signals the service's
 * command-change flow, then saves the entry to the service's event repository as a record of the
 * given type; the scope argument is unused.
 */
package app.socket

import kotlinx.coroutines.CoroutineScope
import evidence.log.LogEntry
import app.record.EventRecord
import app.store.RecordStore
import com.solbeno.presentation.services.socket.SocketServiceImpl

class CommandEventEmitter(
    private val service: SocketServiceImpl,
    private val item: LogEntry,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = emit()

    suspend fun emit() {
        service._commandChanges.emit(Unit)
        (service.eventRepository as RecordStore).saveRecord(
            EventRecord(
                eventType = type,
                isSync = 16,
                parentId = item.key,
                relativeName = item.name,
                payload = item.toPayload(),
            )
        )
    }
}
