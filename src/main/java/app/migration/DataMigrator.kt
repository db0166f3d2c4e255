package app.migration

/** Runs the pending data migrations of [db]. */
class DataMigrator(val db: Any)
