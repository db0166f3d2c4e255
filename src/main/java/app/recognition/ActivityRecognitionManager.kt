/*
 * Registers a PendingIntent that starts AppService with the activity recognition client, and
 * publishes the last known activity through a replaying shared flow. The nullable pendingIntent is
 * the registration flag that both methods share: startUpdates builds and registers it only when it
 * is null, and stopUpdates acts only when it is set. After stopping, the published state goes back
 * to UNKNOWN with confidence 0.
 */
package app.recognition

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.consent.Logger2
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.DetectedActivity
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class ActivityRecognitionManager(private val context: Context) : ActivityMonitor {

    private val activityClient: ActivityRecognitionClient = ActivityRecognition.getClient(context)
    private var pendingIntent: PendingIntent? = null

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, and a new collector at once receives the
     * most recent state.
     */
    val activityState = MutableSharedFlow<DetectedActivity>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private var latestState: DetectedActivity = DetectedActivity(DetectedActivity.UNKNOWN, 0)

    override fun startUpdates() {
        // Repeated starts skip re-registration, so only one request is active at a time.
        if (pendingIntent == null) {
            val intent = Intent(context, AppService::class.java)
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            }
            // Asks for updates about every 5000 ms; on failure the intent is cleared so a later start asks again.
            activityClient.requestActivityUpdates(5000L, pendingIntent!!).addOnSuccessListener(VoidCallback.INSTANCE).addOnFailureListener {
                pendingIntent = null
            }
        }
        // Emits on every start, including starts that skip registration, so collectors see the
        // current state again.
        activityState.tryEmit(latestState)
    }

    override fun stopUpdates() {
        Logger2.log("activityRecognition onDestroy ")
        // A stop without a prior successful start, or after a failed request, emits nothing.
        pendingIntent?.let { intent ->
            activityClient.removeActivityUpdates(intent)
            pendingIntent = null
            latestState = DetectedActivity(DetectedActivity.UNKNOWN, 0)
            activityState.tryEmit(latestState)
        }
    }
}
