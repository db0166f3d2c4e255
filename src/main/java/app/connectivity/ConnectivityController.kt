/*
 * Checks whether airplane mode, mobile data, GPS, Bluetooth and a speed-lock condition should
 * block the device, and reports each result to ListenerUpdateTask on the main thread. runAllChecks
 * runs every check in a fixed order, and each check passes its own number with its flag. A
 * connectivity condition only counts as blocking when DeviceRepository reports that the matching
 * permission code is not granted. launchSettings detaches the quick-settings overlay, opens a
 * settings screen, then applies the given locks on the main dispatcher.
 */
package app.connectivity

import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import app.command.CommandSender
import app.consent.Logger2
import app.coroutines.CoroutineDispatchers
import app.device.DeviceRepository
import app.quicksettings.QuickSettingsView
import app.vision.telemetry.NetworkInfo2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectivityController(
    @JvmField val context: Context?,
    val source: DeviceRepository?,
    val store: CommandSender?,
    val dispatchers: CoroutineDispatchers?,
    val scope: CoroutineScope
) {
    val bluetoothManager: BluetoothManager? = context?.getSystemService("bluetooth") as? BluetoothManager
    @JvmField var overlay: QuickSettingsView? = null

    /**
     * Each check passes its own number to tell the task which flag changed: 1 overlay blocking, 2
     * speed lock, 3 airplane mode, 4 mobile data, 5 GPS, 6 Bluetooth.
     */
    suspend fun runOnMain(count: Int, enabled: Boolean) {
        withContext(Dispatchers.Main) {
            ListenerUpdateTask(this@ConnectivityController, count, enabled, null).invokeSuspend(Unit)
        }
    }

    suspend fun showOverlay(overlayText: String) {
        // A null source throws NullPointerException here, before the overlay text is read.
        val blocking = source?.getHasImmediateBlocking()!!
        val parts = overlayText.split(",")
        // The message changes only when the text has exactly one comma, so "a,b" sets "b", while
        // the empty string from runAllChecks splits into one part and leaves the message as it is.
        if (parts.size == 2) {
            val overlay = overlay
            overlay?.setMessage(parts[1])
        }
        runOnMain(1, blocking)
    }

    fun launchSettings(action: String, locks: LinkedHashMap<*, *>) {
        val overlay = overlay
        // A non-null parent means the view is attached to a window, so only an attached overlay is
        // removed.
        if (overlay != null && overlay.parent != null) {
            overlay.windowManager.removeView(overlay)
        }
        try {
            val intent = Intent(action)
            // A new task is needed to start an activity from a Context that may not be an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Action "4" is routed to the data usage settings screen
            if (action == "4") {
                intent.component = ComponentName("com.android.settings", "com.android.settings.Settings\$DataUsageSummaryActivity")
            }
            context!!.startActivity(intent)
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        // This runs outside the try, so the locks are applied even when the settings screen failed
        // to open.
        scope.launch(dispatchers!!.main) {
            applySettingsLocks(locks, this@ConnectivityController)
        }
    }

    suspend fun runAllChecks() {
        checkAirplaneMode()
        checkMobileData()
        checkGps()
        checkBluetooth()
        showOverlay("")
        checkSpeedLock()
    }

    suspend fun checkSpeedLock() {
        val device = source?.database!!.getLockSpeedsConfig()
        device?.let { config ->
            val rec = config.activityRecognitionType
            // Locked only for recognition types 0, 1 or 8 with the speed lock on and the speed
            // strictly over the limit, so a current speed of 50 with an allowed speed of 50 gives
            // false.
            val locked =
                ((((((rec == 0) or (rec == 1)) or (rec == 8)))) && config.hasSpeedLock) &&
                        config.currentSpeed > config.allowedSpeed
            runOnMain(2, locked)
            withContext(dispatchers!!.main) {
                BindStatsTask(this@ConnectivityController, locked, config, null).invokeSuspend(Unit)
            }
        }
    }

    suspend fun checkAirplaneMode() {
        // A missing setting defaults to 0, which reads as airplane mode off.
        val isAirplaneMode = context != null && Settings.Global.getInt(context.contentResolver, "airplane_mode_on", 0) != 0
        runOnMain(3, isAirplaneMode && !source?.checkPermission("CAM")!!)
    }

    suspend fun checkBluetooth() {
        // A null manager or adapter counts as Bluetooth disabled.
        val bluetoothEnabled = bluetoothManager?.adapter?.isEnabled == true
        runOnMain(6, !bluetoothEnabled && !source?.checkPermission("CBTH")!!)
    }

    suspend fun checkGps() {
        val gpsEnabled =
            (context?.getSystemService("location") as? LocationManager)?.isProviderEnabled("gps") == true
        runOnMain(5, !gpsEnabled && !source?.checkPermission("CGPS")!!)
    }

    suspend fun checkMobileData() {
        runOnMain(
            4,
            !NetworkInfo2.isMobileDataEnabled(context) && !source?.checkPermission("CDC")!!
        )
    }
}
