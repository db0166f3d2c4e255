package app.command2

import android.content.Context
import com.solbeno.data.source.local.db.AppDataBase
import evidence.log.AppUsageEntry
import evidence.log.BarcodeEntry
import evidence.log.BeaconEntry
import evidence.log.BluetoothEntry
import evidence.log.IncomingCallEntry
import evidence.log.LocationModeEntry
import evidence.log.LogEntry
import evidence.log.MeasurementEntry
import evidence.log.MessageEntry
import evidence.log.OutgoingCallEntry
import evidence.log.PhotoEntry
import evidence.log.PositionEntry
import evidence.log.StatusEntry
import evidence.log.VersionEntry
import evidence.log.WifiEntry

/**
 * Builds the log entry of a command the phone sends (its record is what goes over the socket),
 * from the command's name and its arguments in the order the callers give them. Null for a
 * command the phone does not send.
 */
class PhoneCommand(private val context: Context) {

    fun handleCommand(command: String, vararg arguments: Any): LogEntry? {
        val args = arguments
        return when (command) {
            "Q" -> VersionEntry(deviceId(), versionName(), context.packageName, args.str(0))
            "CBLCK" -> StatusEntry(MARKER, 0)
            "OFF" -> StatusEntry(MARKER, 1)
            "SLUS" -> StatusEntry(MARKER, 3)
            "SOS" -> StatusEntry(MARKER, 4)
            "CIBP" -> BeaconEntry(MARKER, args.str(0), args.str(1))
            // connection type, SSID (the marker comes first, as in the other entries)
            "CC" -> WifiEntry(MARKER, args.int(0), args.str(1))
            // the recognized activity: type, confidence
            "RAC" -> WifiEntry(MARKER, args.int(0), args.int(1))
            "BTP" -> BluetoothEntry(MARKER, args.int(0), args.getOrNull(1) == true)
            // an app installed or removed: its package
            "ADD", "REM" -> AppUsageEntry(MARKER, command, args.str(0))
            // the GPS switched on (true) or off
            "GPS" -> LocationModeEntry(MARKER, 1, args.getOrNull(0) == true)
            // airplane mode switched on (true) or off
            "AM" -> LocationModeEntry(MARKER, 0, args.getOrNull(0) == true)
            "PI" -> PositionEntry(MARKER, args.dbl(0), args.dbl(1), args.str(2))
            // the location report: time, latitude, longitude, altitude, speed (km/h), accuracy, bearing
            "M1" -> MeasurementEntry(MARKER).apply {
                timestamp = args.lng(0); value = args.dbl(1); mainValue = args.dbl(2)
                minValue = args.dbl(3); number = args.int(4); maxValue = args.dbl(5); average = args.dbl(6)
            }
            // message, addressee, longitude, latitude
            "RSPM" -> MessageEntry(MARKER, args.str(1), args.str(0), args.dbl(2), args.dbl(3))
            // capture date, s3 key, latitude, longitude, observation
            "IMGAZ" -> PhotoEntry(MARKER, args.str(0), args.str(1), args.dbl(3), args.dbl(2), args.str(4))
            // format, code, latitude, longitude, s3 key
            "LCBR" -> BarcodeEntry(MARKER, args.int(0), args.str(1), args.dbl(3), args.dbl(2), args.str(4))
            // contact name, number, call time, missed (IdleSyncRoutine)
            "CALLIN" -> IncomingCallEntry(MARKER, args.str(0), args.str(1), args.lng(2), args.getOrNull(3) == true)
            // call time, contact name, number
            "CALLOUT" -> OutgoingCallEntry(MARKER, args.lng(0), args.str(1), args.str(2))
            else -> null
        }
    }

    private fun deviceId(): Int = AppDataBase.getInstance(context).getAccountDao().getDeviceId()

    @Suppress("DEPRECATION")
    private fun versionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    private fun Array<out Any>.str(i: Int): String = getOrNull(i)?.toString() ?: ""
    private fun Array<out Any>.dbl(i: Int): Double = (getOrNull(i) as? Number)?.toDouble() ?: getOrNull(i)?.toString()?.toDoubleOrNull() ?: 0.0
    private fun Array<out Any>.lng(i: Int): Long = (getOrNull(i) as? Number)?.toLong() ?: getOrNull(i)?.toString()?.toLongOrNull() ?: 0L
    private fun Array<out Any>.int(i: Int): Int = (getOrNull(i) as? Number)?.toInt() ?: getOrNull(i)?.toString()?.toIntOrNull() ?: 0

    companion object {
        /** The marker number of the phone's records (",M-1"). */
        const val MARKER = 1
    }
}
