package app.monitor

import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.flow.distinctUntilChanged

class SocketStatusObserver(private val service: AppService) {

    suspend operator fun invoke() {
        // Repeated equal socket statuses are skipped; 3 is passed to EventCollector unchanged.
        service.socketService.connectionStatus.distinctUntilChanged().collect(EventCollector(service, 3))
    }
}
