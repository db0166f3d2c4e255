package app.activity.data

import app.data.CapturedFormDao
import app.database2.ActivityDao
import app.mapper.EntityConverters
import coroutine2.AppDatabase

/** The local activity store under the name the DI modules give it. */
class ActivityDataStore(
    database: AppDatabase,
    activityDao: ActivityDao,
    mapper: EntityConverters,
    captureDao: CapturedFormDao,
) : FormRepository(database, activityDao, mapper, captureDao)
