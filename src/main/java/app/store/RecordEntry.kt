package app.store

/** One row of the Event table: id = parentId, name = relativeName, rawCommand = payload, status = eventType, type = isSync. */
data class RecordEntry(
    val eventType: Int,
    val isSync: Int,
    val parentId: String,
    val relativeName: String,
    val payload: String
)
