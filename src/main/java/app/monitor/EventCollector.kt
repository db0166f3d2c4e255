package app.monitor

import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.flow.FlowCollector

/** The service's collector of its own flows; [kind] 3: the socket's status shown in the service notification. */
class EventCollector(private val service: AppService, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> service.notify.showConnectionStatus(value as String)
        }
    }
}
