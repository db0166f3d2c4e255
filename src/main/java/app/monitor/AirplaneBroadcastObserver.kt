package app.monitor

import app.receiver.ReceiverBase
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Airplane-mode values reach the collector only when they differ from the previous one.
 */
class AirplaneBroadcastObserver(private val service: AppService) {

    suspend operator fun invoke() {
        (service.airplaneBroadcast as ReceiverBase).flow.distinctUntilChanged().collect(AirplaneCollector(service))
    }
}
