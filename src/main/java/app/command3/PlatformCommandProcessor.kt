package app.command3

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.adapter2.DateFormatter
import app.command.PlatformCommand
import app.command2.PhoneCommand
import app.consent.Logger2
import app.scan4.ScannerHelper
import com.solbeno.data.source.local.db.AppDataBase
import evidence.log.PositionEntry
import java.time.LocalDateTime
import java.util.UUID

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
            // A chat message "fromUserId,text": stored in its chat before the receipt goes back.
            "MSJINDV" -> {
                saveMessage(platformCommand.message)
                reply(platformCommand)
            }
            "ACTF", "ACTSER", "ACTBLEWL" -> reply(platformCommand)
            // The answer to SLUS: the users one can chat with, "id,username|id,username".
            "OK:SLUS" -> {
                saveUsers(platformCommand.message)
                null
            }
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

    private val db get() = AppDataBase.getInstance(context).openHelper.writableDatabase

    private fun saveUsers(message: String) {
        message.split("|").map { it.split(",", limit = 2) }.filter { it.size == 2 }.forEach { (id, username) ->
            db.execSQL("INSERT OR REPLACE INTO `User` (`id`,`username`) VALUES (?,?)", arrayOf<Any>(id, username))
        }
    }

    /** The message goes to the chat with its sender (made when there is none), unread. */
    private fun saveMessage(message: String) {
        val fields = message.split(",", limit = 2)
        if (fields.size < 2) return
        val (userId, text) = fields
        val now = ScannerHelper.formatDateTime(LocalDateTime.now())
        val chatId = db.query("SELECT `id` FROM `Chat` WHERE `userId` = ? LIMIT 1", arrayOf<Any>(userId)).use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: UUID.randomUUID().toString().also { id ->
            val username = db.query("SELECT `username` FROM `User` WHERE `id` = ? LIMIT 1", arrayOf<Any>(userId)).use {
                if (it.moveToFirst()) it.getString(0) else userId
            }
            db.execSQL(
                "INSERT INTO `Chat` (`id`,`userId`,`username`,`lastMessage`,`unreadMessages`,`date`) VALUES (?,?,?,?,0,?)",
                arrayOf<Any>(id, userId, username, text, now)
            )
        }
        db.execSQL(
            "INSERT INTO `Message` (`id`,`userId`,`message`,`chatId`,`date`,`read`,`status`,`type`) VALUES (?,?,?,?,?,0,1,0)",
            arrayOf<Any>(UUID.randomUUID().toString(), userId, text, chatId, now)
        )
        db.execSQL(
            "UPDATE `Chat` SET `lastMessage` = ?, `unreadMessages` = `unreadMessages` + 1, `date` = ? WHERE `id` = ?",
            arrayOf<Any>(text, now, chatId)
        )
    }

    @SuppressLint("MissingPermission")
    private fun lastLocation(): Location? = try {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    } catch (e: SecurityException) {
        Logger2.y(e)
        null
    }
}
