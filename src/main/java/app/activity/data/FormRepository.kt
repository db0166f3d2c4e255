/*
 * Reads activities, tags, references and captured forms through the two DAOs and turns the rows
 * into screen models. Most methods map one DAO query row by row. Several also make one extra DAO
 * call per row to join activity data with capture data, and they drop a row when that lookup
 * returns null. The methods keep no state of their own beyond the injected database and DAOs, so
 * they can be called in any order. Only runInTransaction wraps its reads in a database
 * transaction.
 */
package app.activity.data

import app.activity.items.ActivityItemUi
import app.activity.store.ActivityReferencesEntity
import app.activity3.ActivityDetailUi
import app.activity3.ActivityMapUi
import app.activity3.MainActivityUi
import app.activity3.CompletedActivityUi
import app.adapter2.DateFormatter
import app.data.CapturedFormDao
import app.database2.ActivityDao
import app.mapper.EntityConverters
import com.solbeno.domain.models.forms.FormStatus
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import coroutine2.AppDatabase

open class FormRepository(
    val database: AppDatabase,
    val activityDao: ActivityDao,
    private val mapper: EntityConverters,
    private val captureDao: CapturedFormDao,
) {
    /**
     * Maps each active activity to a map entry, keeping its group and status and formatting the
     * assigned date for display.
     */
    suspend fun getActiveActivities(): List<ActivityMapUi> =
        activityDao.getActiveActivities().map { entity ->

            ActivityMapUi(
                entity.id,
                entity.name,
                entity.address,
                entity.order,
                DateFormatter.format(entity.assignedDate),
                entity.latitude,
                entity.longitude,
                entity.activityStatus,
                entity.group,
            )
        }

    suspend fun getActivitiesByGroup(group: Long): List<ActivityDetailUi> =
        activityDao.getActivitiesByGroup(group).map { entity ->

            ActivityDetailUi(
                entity.id,
                entity.name,
                entity.address,
                entity.order,
                DateFormatter.format(entity.assignedDate),
                entity.description,
                entity.latitude,
                entity.longitude
            )
        }

    /**
     * Takes captures whose status is COMPLETE or UPLOAD_FAILED, so failed uploads are listed again
     * for retry.
     */
    suspend fun getPendingUploads(): List<CompletedActivityUi> {

        return captureDao.findActiveByStatuses(
            FormStatus.COMPLETE,
            FormStatus.UPLOAD_FAILED
        ).mapNotNull { capture ->
            val activity = activityDao.getActivity(capture.activityId) ?: return@mapNotNull null

            // Counts sub-forms already sent, e.g. 3 sub-forms with 2 SENT gives 2, which is shown
            // next to capture.total.
            val sentSubForms = captureDao.findSubFormsByCaptureId(capture.captureId)
                .count { it.status == SubFormStatus.SENT }

            CompletedActivityUi(
                capture.activityId,
                activity.name,
                activity.description.ifBlank { activity.address.ifBlank { capture.comments } },
                capture.status,
                activity.order,
                DateFormatter.format(activity.assignedDate),
                capture.captureId,
                sentSubForms,
                capture.total
            )
        }.toList()
    }

    /**
     * A missing tag row or a null tag list yields an empty list, and each tag's position in its
     * list becomes its index.
     */
    suspend fun getActivityTags(activityId: Long): List<ActivityItemUi> =
        activityDao.getActivityTags(activityId)?.tags
            ?.mapIndexed { index, tag -> ActivityItemUi(0, index.toLong(), tag) }
            .orEmpty()

    suspend fun getActivityReferences(activityId: Long): List<ActivityItemUi> =
        activityDao.getActivityReferences(activityId)
            .mapIndexed { index: Int, referencesEntity: ActivityReferencesEntity ->

                ActivityItemUi(
                    value = "${referencesEntity.key}:\n${referencesEntity.value}",
                    index = index.toLong(),
                    type = 1
                )
            }

    /**
     * Captures with no matching pending activity are dropped.
     */
    suspend fun getCapturedForms() = captureDao.findActiveCaptures().mapNotNull {
        activityDao.getPendingActivity(it.activityId)?.let { activityEntity ->
            EntityConverters.toFormRecord(it, activityEntity)
        }
    }

    suspend fun getActivityRoutes(): List<String> =
        activityDao.getActivityRoutes().map { entity -> entity.route }

    /**
     * Makes one status query per tag row. Tags are trimmed before distinct, so " x" and "x" count
     * as one tag.
     */
    suspend fun getAllTags(): List<ActivityItemUi> =
        activityDao.getAllTags()
            // only tags whose activity has status -1
            .filter { tagEntity -> activityDao.getActivityStatus(tagEntity.activityId) == -1 }
            .flatMap { tagEntity -> tagEntity.tags.map { it.trim() } }
            .distinct()
            .map { tag -> ActivityItemUi(0, 0, tag) }

    suspend fun getDistinctReferences(): List<ActivityItemUi> =
        activityDao.getDistinct()
            .distinctBy { it.value }
            .map { referencesEntity ->
                ActivityItemUi(
                    value = "${referencesEntity.key}:\n${referencesEntity.value}",
                    index = referencesEntity.activityId,
                    type = 1
                )
            }

    suspend fun getCaptureName(id: Long): String =
        captureDao.findByActivityId(id)?.captureId ?: ""

    suspend fun getCaptureInfo(id: Long): Pair<String, Long> =
        captureDao.findByActivityId(id)?.let {
            Pair(it.captureId, it.formId)
        } ?: Pair("", 0L)

    /** The open activities, one a group, read in one transaction. */
    suspend fun runInTransaction(): List<MainActivityUi> =
        database.runInTransaction {
            // Passes an empty name. What that matches is decided by the DAO's search query.
            searchActiveActivities("")
        }

    suspend fun searchActiveActivities(name: String): List<MainActivityUi> =
        activityDao.searchActiveActivities(name)
            .map { entity ->
                val tags = activityDao.getActivityTags(entity.id)?.tags.orEmpty()

                // Marks a bundle when the activity's group has more than one active activity: a
                // count of 2 gives true, a count of 1 gives false.
                val hasBundle = activityDao.countActiveActivities(entity.group) > 1

                EntityConverters.toTaggedRecord(hasBundle, tags, entity)
            }

    suspend fun searchPendingActivities(search: String) =
        activityDao.searchPendingActivities(search)
            .mapNotNull {
                // Pending activities that have no capture are left out.
                captureDao.findByActivityId(it.id)?.let { capturedForm ->
                    EntityConverters.toFormRecord(capturedForm, it)
                }
            }

}
