package app.monitor

import app.device.StartSessionTask
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.flow.FlowCollector
import systemstate.BatteryStatus

/** Airplane mode changed: the lock-screen check runs again, and the state goes to the platform ("AM", 1 on). */
class AirplaneCollector(private val service: AppService) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        service.lockScreenService.checkAirplaneMode()
        service.socketService.sendCommand("AM", value)
    }
}

/** The battery level and charging state are kept on the device record and go to the platform ("BTP"). */
class BatteryCollector(private val service: AppService) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val status = value as BatteryStatus
        StartSessionTask(service.component.deviceRepository, status.charging, status.level)()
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
