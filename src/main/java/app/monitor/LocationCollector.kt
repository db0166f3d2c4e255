package app.monitor

import android.location.Location
import app.notification.NotificationHelper
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class LocationCollector(private val service: AppService) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        handleLocation(value)
    }

    private suspend fun handleLocation(location: Location) {
        // Speed comes in metres per second; times 3.6 gives km/h, truncated. For example, 2.5 m/s
        // gives 9.
        val speedKmph = (location.speed * 3.6).toInt()

        service.socketService.sendCommand(
            "M1",
            location.time,
            location.latitude,
            location.longitude,
            String.format(Locale.ENGLISH, "%.2f", location.altitude),
            speedKmph,
            String.format(Locale.ENGLISH, "%.2f", location.accuracy),
            String.format(Locale.ENGLISH, "%.2f", location.bearing)
        )

        (service.notify as NotificationHelper).showConnectionStatus(service.socketService.getSocketConnectionStatus())

        // The speed lock is checked only above 3 km/h, so slow drift does not trigger it.
        if (speedKmph > 3) {
            service.lockScreenService.checkSpeedLock()
        }
    }
}
