package eventlog

import app.store.RecordEntry

typealias EventRepository = app.event.EventRepository

suspend fun EventRepository.insert(log: RecordEntry) = saveRecord(log)
