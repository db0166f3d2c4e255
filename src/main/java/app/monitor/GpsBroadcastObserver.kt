package app.monitor

import app.receiver.ReceiverBase
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Hard cast to ReceiverBase; consecutive equal GPS values are dropped before collecting.
 */
class GpsBroadcastObserver(private val service: AppService) {

    suspend operator fun invoke() {
        (service.gpsBroadcast as ReceiverBase).flow.distinctUntilChanged().collect(GpsCollector(service))
    }
}
