package app.store

/** Where the event log is stored. */
interface RecordStore {
    suspend fun saveRecord(record: RecordEntry)
}
