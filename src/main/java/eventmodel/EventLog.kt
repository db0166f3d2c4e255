package eventmodel

/** One Event row: (status, type, id, name, payload). */
typealias EventLog = app.store.RecordEntry
