/*
 * Wraps DeviceDao for RecordStore. Each raw SQL string becomes a SimpleSQLiteQuery, and each
 * returned row is mapped to a RecordEntry. saveRecord trims type 16 records and may rename an
 * entry before it stores it.
 */
package app.store

import androidx.sqlite.db.SimpleSQLiteQuery
import app.db.DeviceDao
import app.history.db.CommandRecord

class Delegate(private val database: DeviceDao) : RecordStore {
    suspend fun loadRecords(query: String) =
        database.loadRecords(SimpleSQLiteQuery(query)).map { RecordEntry(it.status, it.type, it.id, it.name, it.rawCommand) }

    suspend fun loadRecordsByType(query: String) =
        database.loadRecordsByType(SimpleSQLiteQuery(query)).map { RecordEntry(it.status, it.type, it.id, it.name, it.rawCommand) }

    override suspend fun saveRecord(event: RecordEntry) {
        val eventCount = database.getCount(16)

        // The check is strictly greater than, so a count of 101 triggers the purge before the
        // insert and 100 does not.
        if (eventCount > 100) {
            database.purgeRecordsByType(16)
        }

        // "M1" records with a non-zero index are stored as "P1"
        val eventEntity = if (event.relativeName == "M1" && event.eventType != 0)
            CommandRecord(event.eventType, event.isSync, event.parentId, "P1", event.payload)
        else
            CommandRecord(event.eventType, event.isSync, event.parentId, event.relativeName, event.payload)

        database.storeRecord(eventEntity)
    }
}
