package app.record

typealias EventRecord = app.store.RecordEntry
