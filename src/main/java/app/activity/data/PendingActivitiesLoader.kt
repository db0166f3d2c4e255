/*
 * Builds UI records for activities not yet sent, attaching each activity's stored tags and whether
 * its group holds more than one activity.
 */
package app.activity.data

import app.activity3.MainActivityUi
import app.mapper.EntityConverters

private suspend fun FormRepository.loadPendingActivities(): List<MainActivityUi> {
    // Query local activities with status -1 (pending), one per group
    val localActivities = activityDao.getActivitiesNotSent()

    return localActivities.map { entity ->
        val tagsEntity = activityDao.getActivityTags(entity.id)
        // A missing tags row yields an empty list.
        val tags = tagsEntity?.tags ?: emptyList()
        val isGrouped = activityDao.countActivitiesByGroup(entity.group) > 1

        EntityConverters.toTaggedRecord(isGrouped, tags, entity)
    }
}
