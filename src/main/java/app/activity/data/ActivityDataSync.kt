/*
 * Mirrors the server's activity list into the local store through the repository's activityDao.
 * The sync first clears activities and then splits local and server ids into ids to remove, to add
 * and to update. It deletes the removed ids and upserts each chosen activity with its non-empty
 * tags, references and forms. When the server sends no activities, the diff is skipped and
 * references are deleted instead. Polylines are upserted last in both cases.
 */
package app.activity.data

import app.activity.store.ActivityEntity
import app.activity.store.ActivityFormEntity
import app.activity.store.ActivityReferencesEntity
import app.activity.store.ActivityTagsEntity
import app.consent.Logger2
import com.solbeno.data.source.remote.models.activities.ActivityDataDTO
import java.time.OffsetDateTime
import java.time.ZoneId

suspend fun FormRepository.syncActivityData(activities: ActivityDataDTO) {
    val activitiesIds = activities.activities

    activityDao.removeAllActivities()

    if (activitiesIds.isNotEmpty()) {
        val localActivitiesInfo = activityDao.getAllActivitiesIds()
        val localIds = localActivitiesInfo.map { it.id }
        val serverIds = activitiesIds.map { it.id }

        // Set differences by id: local 1,2,3 and server 2,3,4 give toRemove 1 and toAdd 4, and
        // duplicate ids collapse in the sets.
        val toRemove = (localIds.toSet() - serverIds.toSet()).toMutableList()
        val toAdd = (serverIds.toSet() - localIds.toSet()).toMutableList()
        // Activities already stored locally whose order or group changed
        val toUpdate = activitiesIds
            .filter { activity ->
                localActivitiesInfo.any {
                    // An id counts here only if it already exists locally, so new ids never appear
                    // in toUpdate.
                    it.id == activity.id &&
                            (it.order != activity.order || it.group != activity.group)
                }
            }.map { it.id }

        Logger2.log("To add $toAdd")
        Logger2.log("To remove $toRemove")
        Logger2.log("To Update ${toUpdate.size} ... ${toAdd.isNotEmpty()} or ${toUpdate.isNotEmpty()}")

        if (toRemove.isNotEmpty()) {
            activityDao.removeActivities(toRemove.toList())
        }

        // New ids take precedence. With toAdd 4 and toUpdate 2, only 4 is upserted in this pass,
        // and toUpdate is used only when nothing is new.
        val activitiesToUpsert = if (toAdd.isNotEmpty()) toAdd.toList() else toUpdate.ifEmpty { emptyList() }

        if (activitiesToUpsert.isNotEmpty()) {
            activitiesToUpsert.forEach { serverId ->
                val dto = activitiesIds.firstOrNull { it.id == serverId }

                dto?.let {
                    // Both timestamps must carry an offset. They are shifted to the device's zone
                    // before the offset is dropped, and a string that fails to parse throws and
                    // ends the loop.
                    activityDao.upsertActivity(
                        ActivityEntity(
                            it.id,
                            OffsetDateTime.parse(it.assignedDate)
                                .atZoneSameInstant(ZoneId.systemDefault())
                                .toLocalDateTime(),
                            it.group,
                            it.longitude,
                            it.latitude,
                            OffsetDateTime.parse(it.creationDate)
                                .atZoneSameInstant(ZoneId.systemDefault())
                                .toLocalDateTime(),
                            it.order,
                            -1,
                            it.activityStatus.toInt(),
                            it.address,
                            it.internalId,
                            it.description,
                            it.name,
                        )
                    )

                    // Only empty strings are dropped, so whitespace-only tags are kept; no tags
                    // row is inserted when none remain.
                    val tags = it.tags.filter { tag -> tag.isNotEmpty() }

                    if (tags.isNotEmpty()) {
                        activityDao.insertActivityTags(
                            ActivityTagsEntity(it.id, tags)
                        )
                    }

                    // Each reference keeps its own id and is linked to the parent activity's id.
                    val references = it.references.map { r ->
                        ActivityReferencesEntity(
                            r.id,
                            it.id,
                            r.value,
                            r.key
                        )
                    }

                    if (references.isNotEmpty()) {
                        activityDao.insertAllActivityReferences(references)
                    }

                    if (it.forms.isNotEmpty()) {
                        // A missing profileId is stored as 0.
                        activityDao.insertAllActivityMobileForms(
                            it.forms.map { f ->
                                ActivityFormEntity(
                                    f.id,
                                    f.activityId,
                                    f.profileId ?: 0
                                )
                            }
                        )
                    }
                }
            }
        }
    } else {
        // An empty server list removes all stored references.
        activityDao.deleteAllReferences()
    }

    // Runs in both branches, after all activity writes.
    activities.polylines.forEach { p ->
        activityDao.upsertPolyline(p)
    }
}
