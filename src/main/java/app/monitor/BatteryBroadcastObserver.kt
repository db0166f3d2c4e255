package app.monitor

import app.receiver.ReceiverBase
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Hard cast throws ClassCastException if the battery broadcast is not a ReceiverBase.
 */
class BatteryBroadcastObserver(private val service: AppService) {

    suspend operator fun invoke() {
        (service.batteryBroadcast as ReceiverBase).flow.distinctUntilChanged().collect(BatteryCollector(service))
    }
}
