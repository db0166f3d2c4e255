package app.app.command

import android.content.Context
import app.api.DeviceApi
import app.command.Command
import app.consent.Logger2
import app.network.ApiClientFactory
import app.network.ServerHost
import app.sync2.CommandSyncer
import com.solbeno.data.source.local.db.AppDataBase
import com.solbeno.presentation.services.socket.interfaces.ISocketService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The queue of commands that could not be sent (the Command table, by nomenclature and key): the
 * socket saves them while offline and sends them again once the server answers OK:Q; an OK:<name>
 * for the same key deletes them.
 */
class CommandRepository(
    private val context: Context,
    private val socket: () -> ISocketService?
) : CommandSyncer {

    private val db get() = AppDataBase.getInstance(context).openHelper.writableDatabase

    suspend fun saveCommand(nomenclature: String, key: String, command: String) = withContext(Dispatchers.IO) {
        db.execSQL(
            "INSERT OR REPLACE INTO `Command` (`nomenclature`,`key`,`command`) VALUES (?,?,?)",
            arrayOf<Any>(nomenclature, key, command)
        )
    }

    suspend fun saveCommand(command: Command) =
        saveCommand(nomenclature = command.nomenclature, key = command.key, command = command.command)

    suspend fun deleteCommand(command: String, timestamp: String) = withContext(Dispatchers.IO) {
        db.execSQL("DELETE FROM `Command` WHERE `nomenclature` = ? AND `key` = ?", arrayOf<Any>(command, timestamp))
    }

    suspend fun getCommands(): List<Command> = withContext(Dispatchers.IO) {
        val commands = ArrayList<Command>()
        db.query("SELECT `nomenclature`, `key`, `command` FROM `Command` ORDER BY `key`").use { cursor ->
            while (cursor.moveToNext()) {
                commands.add(Command(cursor.getString(0), cursor.getString(1), cursor.getString(2)))
            }
        }
        commands
    }

    /** Each queued command is sent as it was built; it stays queued until its OK arrives. */
    override suspend fun syncCommands() {
        for (command in getCommands()) {
            val sent = socket()?.send(command.command) ?: false
            if (!sent) return
        }
    }

    override suspend fun sendIpReport() {
        try {
            val deviceId = withContext(Dispatchers.IO) {
                AppDataBase.getInstance(context).getAccountDao().getDeviceId()
            }
            val ip = localAddress() ?: return
            withContext(Dispatchers.IO) {
                ApiClientFactory().createRetrofit(ServerHost.COMMANDS).create(DeviceApi::class.java)
                    .sendPublicIp(deviceId.toLong(), ip.toRequestBody("text/plain".toMediaType()))
                    .execute()
            }
        } catch (e: Exception) {
            Logger2.y(e)
        }
    }

    private fun localAddress(): String? =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
            ?.hostAddress
}
