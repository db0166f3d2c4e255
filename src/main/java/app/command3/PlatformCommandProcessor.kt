package app.command3

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.adapter2.DateFormatter
import app.command.PlatformCommand
import app.command2.PhoneCommand
import app.consent.Logger2
import evidence.log.PositionEntry

/**
 * What the phone does with a command the platform sends (FBP, MSJINDV, ACTF, ACTSER, ACTBLEWL and
 * the answers that carry data): dispatch returns the record to send back, or null when there is
 * no answer. The screens do the rest of the work when the socket tells them of the action.
 */
class PlatformCommandProcessor(private val context: Context) {

    fun dispatch(platformCommand: PlatformCommand): String? {
        return when (platformCommand.command) {
            // Where the phone is now: its last known position.
            "FBP" -> {
                val location = lastLocation()
                PositionEntry(PhoneCommand.MARKER, location?.longitude ?: 0.0, location?.latitude ?: 0.0, platformCommand.command).toRecord()
            }
            "MSJINDV", "ACTF", "ACTSER", "ACTBLEWL" -> reply(platformCommand)
            else -> null
        }
    }

    /** The name and key of a record built by dispatch. */
    fun parseResponse(command: String): Pair<String, String>? {
        val fields = command.split(",", limit = 3)
        if (fields.size < 2) return null
        return fields[0] to fields[1]
    }

    /** The command's receipt: its name, now, and the date the platform gave it. */
    private fun reply(platformCommand: PlatformCommand): String =
        platformCommand.command + "," + DateFormatter.currentTimestamp() + "," + platformCommand.date + ",M-" + PhoneCommand.MARKER

    @SuppressLint("MissingPermission")
    private fun lastLocation(): Location? = try {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    } catch (e: SecurityException) {
        Logger2.y(e)
        null
    }
}
