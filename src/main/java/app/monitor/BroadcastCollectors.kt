package app.monitor

import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.flow.FlowCollector
import systemstate.BatteryStatus

/** Airplane mode changed: the lock-screen check runs again. */
class AirplaneCollector(private val service: AppService) : FlowCollector<Any> {
    override suspend fun emit(value: Any) = service.lockScreenService.checkAirplaneMode()
}

/** The battery level and charging state go to the platform ("BTP"). */
class BatteryCollector(private val service: AppService) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val status = value as BatteryStatus
        service.socketService.sendCommand("BTP", status.level, status.charging)
    }
}

/** Bluetooth switched: the lock-screen check runs again. */
class BluetoothCollector(private val service: AppService) : FlowCollector<Any> {
    override suspend fun emit(value: Any) = service.lockScreenService.checkBluetooth()
}

/** The GPS provider switched: the lock-screen check runs again. */
class GpsCollector(private val service: AppService) : FlowCollector<Any> {
    override suspend fun emit(value: Any) = service.lockScreenService.checkGps()
}
