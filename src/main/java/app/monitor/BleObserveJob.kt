/*
 * Starts BLE scanning, then feeds scan results to a BleStateCollector.
 */
package app.monitor

import app.ble.BleScanner
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.flow.distinctUntilChanged

class BleObserveJob(private val service: AppService) {
    suspend operator fun invoke() {
        val flags = AppService.defaultFlags
        // Scanning starts before collection. distinctUntilChanged drops any result equal to the
        // one just before it.
        service.startBleScan(true)
        (service.bleService as BleScanner)
            .scanResults
            .distinctUntilChanged()
            .collect(BleStateCollector(service))
    }
}
