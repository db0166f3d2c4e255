package app.store

import android.database.sqlite.SQLiteDatabase
import app.tasks.GuardedTask

/**
 * Stands for datatransport's SQLiteEventStore (its getDb, clock, EventStoreConfig and runCriticalSection are
 * package-private or private) as the upload branch of app.sync.TaskRunner reads it.
 */
abstract class EventDatabase {
    abstract val clock: Any?
    abstract val config: Config
    abstract fun getDatabase(): SQLiteDatabase
    abstract fun runGuarded(task: GuardedTask): Any?

    abstract class Config {
        abstract val lockTimeoutMs: Long
    }
}
