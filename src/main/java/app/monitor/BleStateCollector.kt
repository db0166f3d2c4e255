/*
 * Reports each scan result to the socket as CIBP, and for SOS results also stores SOS state and
 * sends SOS.
 */
package app.monitor

import app.ble.BleScanResult
import app.media.AppPreferencesImpl
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class BleStateCollector(private val service: AppService) : FlowCollector<BleScanResult> {
    override suspend fun emit(value: BleScanResult) {
        handleState(value)
    }

    suspend fun handleState(state: BleScanResult) {
        val sender = service.socketService
        // Locale.ENGLISH fixes a period as the decimal separator, so a distance of 3.14159 is sent
        // as 3.14.
        val os =
            arrayOf<Any>(
                state.mac,
                String.format(Locale.ENGLISH, "%.2f", state.distance),
            )
        sender.sendCommand("CIBP", os)
        // CIBP has already gone out by this point, so an SOS result yields both commands.
        if (!state.sos) return
        (service.appPreferences as AppPreferencesImpl).setSosState(true)
        service.socketService.sendCommand("SOS", arrayOf<Any>())
    }
}
