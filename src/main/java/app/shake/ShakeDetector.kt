package app.shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.analytics.IntentHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.math.sqrt

/**
 * Detects a shake as three strong accelerometer readings, each at least 150 ms after the last
 * counted one and at most 1000 ms apart.
 */
class ShakeDetector(private val context: android.content.Context) : SensorEventListener {
    /**
     * Compared against total acceleration in multiples of standard gravity, so a device at rest
     * reads about 1.0.
     */
    private val threshold = 9.0f
    private var lastShakeTime = 0L

    private var shakeCount = 0


    /**
     * Replay of 1 hands the last shake to a collector that subscribes afterwards; a buffered slot
     * also lets tryEmit succeed without a waiting collector.
     */
    val shakeEvents = MutableSharedFlow<Unit>(replay = 1)

    val sensorManager: SensorManager? get() = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent?) {


        event?:return

        if (event.sensor?.type != Sensor.TYPE_ACCELEROMETER) return

        val x = event.values[0] / SensorManager.GRAVITY_EARTH
        val y = event.values[1] / SensorManager.GRAVITY_EARTH
        val z = event.values[2] / SensorManager.GRAVITY_EARTH


        // Example: readings of (0, 0, 9.81) give an acceleration of 1.0, well under the threshold.
        val acceleration = sqrt(x * x + y * y + z * z)

        if (acceleration > threshold) {
            val now = System.currentTimeMillis()


            // ignore readings that follow the last counted one too closely
            if (now - lastShakeTime < 150) return

            // reset count if too much time passed
            if (now - lastShakeTime > 1000) {
                shakeCount = 0
            }

            shakeCount++
            lastShakeTime = now

            // require 3 shakes
            if (shakeCount == 3) {
                shakeCount = 0
                IntentHelper.vibrate(context)
                shakeEvents.tryEmit(Unit)
            }
        }
    }
}
