package app.monitor

import android.annotation.SuppressLint
import android.hardware.Sensor
import android.hardware.SensorManager
import app.shake.ShakeDetector
import com.solbeno.presentation.services.AppService

class ShakeSensorJob(private val service: AppService) {
    @SuppressLint("NewApi")
    suspend fun run() {
        // Only a stored value of 1 enables shake detection; any other value unregisters the
        // listener.
        val isShakeSettingActive = service.settingsDao.getShakeState() == 1

        if (isShakeSettingActive) {
            (service.shakeManager.get() as ShakeDetector).apply {
                // Unregister previous listener before registering again
                sensorManager?.unregisterListener(this)

                // If the device has no accelerometer, or the sensor manager is null, nothing is
                // registered.
                sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                    ?.let { sensor ->
                        sensorManager?.registerListener(
                            this, sensor, SensorManager.SENSOR_DELAY_NORMAL
                        )
                    }
            }
        } else {
            (service.shakeManager.get() as ShakeDetector).apply {
                sensorManager?.unregisterListener(this)
            }
        }
    }
}
