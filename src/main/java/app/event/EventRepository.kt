package app.event

import android.content.Context
import app.store.RecordEntry
import app.store.RecordStore
import com.solbeno.data.source.local.db.AppDataBase
import events.EventItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The event log of the command socket (the Event table): each command sent or received with its
 * status (0 sent, 1 offline, 2 send failed) and type (16 for socket commands).
 */
class EventRepository(private val context: Context) : RecordStore {

    private val db get() = AppDataBase.getInstance(context).openHelper.writableDatabase

    override suspend fun saveRecord(record: RecordEntry) = withContext(Dispatchers.IO) {
        db.execSQL(
            "INSERT OR REPLACE INTO `Event` (`id`,`name`,`rawCommand`,`status`,`type`) VALUES (?,?,?,?,?)",
            arrayOf<Any>(record.parentId, record.relativeName, record.payload, record.eventType, record.isSync)
        )
    }

    /** The newest [limit] events, of [type] only unless it is 0. */
    suspend fun loadEvents(type: Int, limit: Int): List<EventItem> = withContext(Dispatchers.IO) {
        val cursor = if (type == 0) db.query("SELECT * FROM `Event` ORDER BY `id` DESC LIMIT ?", arrayOf<Any>(limit))
        else db.query("SELECT * FROM `Event` WHERE `type` = ? ORDER BY `id` DESC LIMIT ?", arrayOf<Any>(type, limit))
        cursor.use {
            val items = ArrayList<EventItem>()
            while (it.moveToNext()) items.add(
                EventItem(
                    it.getString(it.getColumnIndexOrThrow("id")), it.getString(it.getColumnIndexOrThrow("name")),
                    it.getString(it.getColumnIndexOrThrow("rawCommand")), it.getInt(it.getColumnIndexOrThrow("status")),
                    it.getInt(it.getColumnIndexOrThrow("type"))
                )
            )
            items
        }
    }

    /** The server acknowledged the command sent at [timestamp] under the name [result]: it counts as sent. */
    suspend fun updateStatus(timestamp: String, result: String) = withContext(Dispatchers.IO) {
        db.execSQL("UPDATE `Event` SET `status` = 0 WHERE `id` = ? AND `name` = ?", arrayOf<Any>(timestamp, result))
    }
}
