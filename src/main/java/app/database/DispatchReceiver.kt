/*
 * Routes each broadcast to one handler chosen by kind, casting captureService to the type that
 * handler expects. Kind 0 forwards to a CollectorState, kind 1 hands the service to J0_2.z, kind 2
 * checks measurement trigger broadcasts, kind 3 starts a messaging sync on connectivity change,
 * and any other kind reacts to the phone returning to idle. For kind 3,
 * registerConnectivityListener must be called first, and captureService must then hold a
 * MessagingComponent.
 */
package app.database

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager
import android.util.Log
import app.consent.MeasurementFlags
import app.consent.MeasurementService
import app.messaging.MessagingComponent
import com.google.android.gms.internal.measurement.T4_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2
import app.messaging.FirebaseMessaging
import component.ComponentHolder
import component.IdleSyncRoutine
import kotlinx.coroutines.launch
import tasks.DispatchTask

/**
 * Broadcast receiver whose handling of an event is selected by [kind].
 *
 * @param kind Selects the handler used in [onReceive].
 * @param captureService Target for the event.
 */
class DispatchReceiver(
    val kind: Int,
    var captureService: Any?
) : BroadcastReceiver() {

    /**
     * Both parameters may be null; kinds 0, 1 and 3 never read the intent, and only the default
     * branch reads the context.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            // Throws if captureService is null or not a CollectorState.
            0 -> (captureService as CollectorState).onBroadcastReceived()

            1 -> J0_2.z(captureService)

            3 -> {
                // The nullable cast matters because captureService is set to null after the first
                // sync, so any broadcast that still arrives after that is ignored.
                val messagingComponent = captureService as MessagingComponent?
                if (messagingComponent != null) {
                    if (messagingComponent.shouldSync()) {
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                        }
                        FirebaseMessaging.b(this.captureService as MessagingComponent, 0L)
                        (this.captureService as MessagingComponent).getContext().unregisterReceiver(this)
                        captureService = null
                    }
                }
            }

            2 -> {
                // Each rejected case (null intent, null action, other action) only logs an error
                // and returns.
                if (intent == null) {
                    val logger = (captureService as MeasurementService).logger
                    MeasurementService.ensureInitialized(logger)
                    logger.errors.log("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val logger = (captureService as MeasurementService).logger
                        MeasurementService.ensureInitialized(logger)
                        logger.errors.log("App receiver called with null action")
                    } else if (action != "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        val logger = (captureService as MeasurementService).logger
                        MeasurementService.ensureInitialized(logger)
                        logger.errors.log("App receiver called with unknown action")
                    } else {
                        val measurementService = captureService as MeasurementService
                        T4_2.a()
                        // If the trigger flag is off, a valid broadcast is dropped without
                        // logging.
                        if (measurementService.flags.isEnabled(
                                null,
                                MeasurementFlags.TRIGGERS_AVAILABLE
                            )
                        ) {
                            val logger = measurementService.logger
                            MeasurementService.ensureInitialized(logger)
                            logger.info.log("App receiver notified triggers are available")
                            val taskExecutor = measurementService.taskExecutor
                            MeasurementService.ensureInitialized(taskExecutor)
                            taskExecutor.execute(DispatchTask(20, measurementService))
                        }
                    }
                }
            }

            else -> {
                // Reached for every kind other than 0 through 3; a missing extra, a missing
                // context or any state other than idle does nothing.
                val state = intent?.extras?.getString(TelephonyManager.EXTRA_STATE)
                if (context != null && state != null && state == TelephonyManager.EXTRA_STATE_IDLE) {
                    val holder = captureService as ComponentHolder
                    // The routine runs in the holder's scope, so onReceive returns before it
                    // finishes.
                    holder.scope.launch { IdleSyncRoutine(holder, context) }
                }
            }
        }
    }

    /**
     * Registers this receiver for network connectivity change broadcasts.
     *
     */
    public fun registerConnectivityListener() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }

        val filter = IntentFilter()
        // Without this action in the filter, registerReceiver would deliver no connectivity
        // broadcasts to kind 3.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        (this.captureService as MessagingComponent).getContext().registerReceiver(this, filter)
    }

    /**
     * Same as the primary constructor with arguments swapped, so DispatchReceiver(service, 3)
     * equals DispatchReceiver(3, service).
     */
    constructor(captureService: Any?, kind: Int) : this(kind, captureService)
}
