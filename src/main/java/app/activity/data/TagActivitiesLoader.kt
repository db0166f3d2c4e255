/*
 * Runs the same pipeline as the reference loader, but takes ids from ActivityTags filtered by a
 * raw where fragment. Any exception is logged and yields an empty list.
 */
package app.activity.data

import app.consent.Logger2
import app.database2.ListQuery
import app.mapper.EntityConverters

class TagActivitiesLoader(private val where: String, private val database: FormRepository) {
    public suspend fun load(): List<Any> {
        return try {
            // where is appended verbatim, so it must be a complete SQL condition.
            val query = ListQuery("SELECT `activityId` FROM `ActivityTags` WHERE " + where)
            val ids = database.activityDao.getActivityIdsForTagWhere(query)
            ids.mapNotNull {
                        database.activityDao.getActivity(it)
                    }
                    .filter { it.activityStatus == -1 }
                    .map {
                        val activityTags = database.activityDao.getActivityTags(it.id)
                        val tags = activityTags?.tags
                                ?: emptyList()
                        // True only for counts above 1: a group count of 2 flags the activity, and
                        // a count of 1 does not.
                        val activeTaskByActionPoint = database.activityDao.countActiveActivities(it.group) > 1
                        EntityConverters.toTaggedRecord(activeTaskByActionPoint, tags, it)
                    }
        } catch (e: Exception) {
            Logger2.logException(e)
            emptyList()
        }
    }
}
