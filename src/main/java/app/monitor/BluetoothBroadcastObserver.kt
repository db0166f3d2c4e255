package app.monitor

import app.receiver.ReceiverBase
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Repeated equal Bluetooth states are dropped, so the collector only sees changes.
 */
class BluetoothBroadcastObserver(private val service: AppService) {

    suspend operator fun invoke() {
        (service.bluetoothBroadcast as ReceiverBase).flow.distinctUntilChanged().collect(BluetoothCollector(service))
    }
}
