package app.monitor

import app.connection.ConnectionMonitor
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Throws ClassCastException if connection is not a ConnectionMonitor; equal consecutive statuses
 * are skipped.
 */
class ConnectionFlowObserver(private val service: AppService) {

    suspend operator fun invoke() {
        (service.connection as ConnectionMonitor).connectionStatus.distinctUntilChanged().collect(NetworkStatusCollector(service))
    }
}
