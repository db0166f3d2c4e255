package app.updateview

import androidx.room.RoomDatabase

/** Empties every table of the app's database (run off the main thread). */
class ClearDatabaseCoroutine(private val database: RoomDatabase) : suspend () -> Unit {
    override suspend fun invoke() {
        database.clearAllTables()
    }
}
