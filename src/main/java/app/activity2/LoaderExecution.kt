package app.activity2

import app.activity.data.DayActivitiesLoader
import app.activity.data.ReferenceActivitiesLoader
import app.activity.data.TagActivitiesLoader
import app.activity3.MainActivityUi
import coroutine2.AppDatabase

/**
 * Runs one of the filter loaders on the database: outside a transaction, since the day loader
 * reads the cursor itself. Each loader gives the list rows of the activities it selects.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AppDatabase.execute(loader: Any): List<MainActivityUi> = when (loader) {
    is TagActivitiesLoader -> loader.load()
    is ReferenceActivitiesLoader -> loader.load()
    is DayActivitiesLoader -> loader.load()
    else -> emptyList()
} as List<MainActivityUi>
