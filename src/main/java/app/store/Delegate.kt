package app.store

import androidx.sqlite.db.SimpleSQLiteQuery
import app.db.DeviceDao
import entity.CommandRecord
import model.Event
import repository.EventRepository

class Delegate(private val database: DeviceDao) : EventRepository {
    /**
     * Maps each row to Event field by field, keeping the stored variants value unchanged.
     */
    override suspend fun loadRecords(query: String) =
        database.loadRecords(SimpleSQLiteQuery(query)).map { Event(pluralize = it.pluralize, mf = it.mf, index = it.index, variants = it.variants, serialize = it.serialize) }

    override suspend fun loadRecordsByType(query: String) =
        database.loadRecordsByType(SimpleSQLiteQuery(query)).map { Event(pluralize = it.pluralize, mf = it.mf, index = it.index, variants = it.variants, serialize = it.serialize) }

    override suspend fun saveRecord(event: Event) {
        // Count the stored records of type 16 first, so the cap is checked before this record is
        // added.
        val eventCount = database.getCount(16)

        // Over 100 records of type 16 clears all of them, not just the oldest, so the count
        // restarts from zero.
        if (eventCount > 100) {
            database.purgeRecordsByType(16)
        }

        // "M1" records with a non-zero index are stored as "P1"
        val eventEntity = if (event.variants == "M1" && event.index != 0)
            CommandRecord(index = event.index, pluralize = event.pluralize, mf = event.mf, variants = "P1", serialize = event.serialize)
        else
            CommandRecord(index = event.index, pluralize = event.pluralize, mf = event.mf, variants = event.variants, serialize = event.serialize)

        // The record is stored even when a purge just ran, so it survives the cleanup.
        database.storeRecord(eventEntity)
    }
}
