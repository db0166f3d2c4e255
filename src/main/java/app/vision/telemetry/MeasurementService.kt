package app.vision.telemetry

import android.net.Uri
import android.view.InputEvent

/** Stands for androidx.privacysandbox.ads' MeasurementManager (privacy-sandbox is not served) as measurement.MeasurementManager calls it. */
abstract class MeasurementService {
    abstract suspend fun getStatus(): Int
    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)
    abstract suspend fun registerTrigger(trigger: Uri)
}
