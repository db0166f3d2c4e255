package com.solbeno.presentation.broadcast

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solbeno.presentation.services.AppService
import executors.TextExecutors
import logging.recordError
import network.isOnline
import app.receiver.ReceiverBase

/**
 * This class is used to detect when the device is turned On and Off
 */
class ShutdownPowerOnReceiver : ReceiverBase() {
    //region ActionsBroadcast
    /**
     * Registers the broadcast receiver with the specified actions.
     *
     * This function creates an [IntentFilter] object with the specified actions and registers the
     * broadcast receiver with the [context] using the filter. It is called to start listening for
     * intents that match the specified actions.
     *
     * @param context the context to register the broadcast receiver with
     */
    override fun attach(context: Context) {
        val actionAirplaneMode = IntentFilter()
        actionAirplaneMode.addAction(Intent.ACTION_SHUTDOWN)
        // Only ACTION_SHUTDOWN is registered at runtime; ACTION_BOOT_COMPLETED can only arrive
        // through a manifest declaration, since no registered receiver exists yet at boot.
        context.registerReceiver(this, actionAirplaneMode)
    }

    /**
     * Saves an "ON" command and starts [AppService] when the device boots,
     * and saves an "OFF" command when the device shuts down.
     */
    @Suppress("DEPRECATION")
    override fun onReceive2(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                // Saving the command runs on the io executor to keep disk or database work off the
                // main thread inside a broadcast callback.
                TextExecutors.io.execute {
                    onCommandActionsTask(context, "ON")
                }
                // The service is started only when online; at boot offline, the "ON" command is
                // still saved but AppService is not started here.
                if (context.isOnline())
                    try {
                        val mSensorService =
                            Intent(context, AppService::class.java)
                        // From Android O, a service started from the background must use
                        // startForegroundService and then call startForeground promptly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(
                                mSensorService,
                            )
                        } else {
                            context.startService(
                                mSensorService,
                            )
                        }
                    } catch (ex: Exception) {
                        ex.recordError()
                    }
            }
            Intent.ACTION_SHUTDOWN -> {
                try {
                    // The catch only covers submitting the task, such as a rejected execution, not
                    // failures inside onCommandActionsTask.
                    TextExecutors.io.execute {
                        onCommandActionsTask(context, "OFF")
                    }
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().log("Can saved SHUTDOWN command")
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    ex.recordError()
                }
            }
        }
    }
    //endregion

    // Nothing else needs to be registered here.
    override fun register() {}
}
