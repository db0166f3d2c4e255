/*
 * Reports local activity status changes to a remote sync service and stores the platform status
 * the service accepts in the local Room database. uploadPendingForms can first set local status 1
 * on one activity, then splits all stored activities by their local and platform status pair and
 * passes each group, with its captured forms, to pushActivityStatuses. pushActivityStatuses builds
 * one DTO per activity and sends the whole group in a single call. The device and company ids read
 * from the account DAO are kept in two mutable fields and reused while they are positive.
 */
package activity.sync

import app.activity.ActivityRepository
import app.activity.store.ActivityEntity
import app.adapter2.DateFormatter
import app.consent.Logger2
import app.media.AppPreferences
import app.network.ApiProvider
import app.vision.telemetry.await
import elviren.CapturedFormEntity
import com.solbeno.data.source.remote.models.activities.ActivityStatusDTO
import coroutine2.AppDatabase
import java.time.LocalDateTime
import java.util.UUID

class ActivityStatusService(
    private val database: AppDatabase,
    private val workerFactory: ActivityRepository,
    private val apiClient: AppPreferences,
    private val formSource: ApiProvider
) {

    /**
     * Holds the company id from the account DAO. Zero or below means it is not loaded yet, so it
     * is read again on next use.
     */
    private var retryLimit = 0
    /**
     * Holds the device id from the account DAO, loaded lazily the same way.
     */
    private var batchLimit = 0


    suspend fun pushActivityStatuses(
        forms: List<CapturedFormEntity>,
        activities: List<ActivityEntity>,
        platformStatus: Int
    ) {
        val activityDao = database.roomDatabase.activityDao()
        val service = formSource.getSyncService()

        val payloads = activities.map { activity ->
            val entry = forms.firstOrNull { it.activityId == activity.id }
            // With no matching form, the group falls back to a fixed UUID(0, 0) string, so it is
            // never null.
            val captureId = entry?.captureId ?: UUID(0, 0).toString()
            // Status 4 dates from the capture start and 5 from the last update, each falling back
            // to now. Any other status, such as 6, always uses now.
            val occurrenceDate = when (platformStatus) {
                4 -> entry?.captureStartDate ?: LocalDateTime.now()
                5 -> entry?.lastUpdateDate ?: LocalDateTime.now()
                else -> LocalDateTime.now()
            }

            val ids = activityDao.getActivityFormsByActivityId(activity.id).map { form -> form.formId }
            if (batchLimit <= 0) batchLimit = database.roomDatabase.getAccountDao().getDeviceId()
            val currentBatch = batchLimit
            if (retryLimit <= 0) retryLimit = database.roomDatabase.getAccountDao().getCompanyId()
            val currentRetry = retryLimit

            ActivityStatusDTO(
                activityId = activity.id,
                formIds = ids,
                deviceId = currentBatch,
                externalId = activity.internalId,
                group = captureId,
                companyId = currentRetry,
                status = platformStatus,
                date = DateFormatter.format(occurrenceDate)
            )
        }

        try {
            // Needed when activities is empty: the map never ran, so the device id may still be
            // unloaded.
            if (batchLimit <= 0) batchLimit = database.roomDatabase.getAccountDao().getDeviceId()
            val result = service.updateActivityStatus(payloads, batchLimit, platformStatus).await()
            // Only an explicit true body updates local rows. False or null leaves them unchanged,
            // so the next uploadPendingForms call sends them again.
            if (result.body() == true) {
                payloads.forEach { payload ->
                    activityDao.updateActivityPlatformStatus(platformStatus, payload.activityId)
                }
            }
        } catch (e: Exception) {
            // Errors are logged and not rethrown, so the caller still goes on to its later groups.
            Logger2.log(e)
        }
    }

    suspend fun uploadPendingForms(activityId: Long) {
        val activityDao = database.roomDatabase.activityDao()
        if (activityId > 0) {
            activityDao.updateActivityStatus(1, activityId)
        }

        // Every group is filtered from this one snapshot, so an activity moved from 3 to 4 here is
        // not also sent as 4 to 5 in the same call.
        val allActivities = activityDao.getAllActivities()
        if (allActivities.isEmpty()) return

        // Each local/platform status pair is reported to the platform with its next status
        val startedCreated = allActivities.filter { it.activityStatus == 0 && it.platformActivityStatus == 3 }
        if (startedCreated.isNotEmpty()) {
            val capturedFormDao = database.roomDatabase.capturedFormDao()
            // Activities without a captured form are still sent, using the fallback group and
            // date.
            val forms = startedCreated.mapNotNull { capturedFormDao.findByActivityId(it.id) }
            pushActivityStatuses(forms, startedCreated, 4)
        }

        val finished = allActivities.filter { it.activityStatus == 1 && it.platformActivityStatus == 4 }
        if (finished.isNotEmpty()) {
            val capturedFormDao = database.roomDatabase.capturedFormDao()
            val forms = finished.mapNotNull { capturedFormDao.findByActivityId(it.id) }
            pushActivityStatuses(forms, finished, 5)
        }

        val finishedFromCreated = allActivities.filter { it.activityStatus == 1 && it.platformActivityStatus == 3 }
        if (finishedFromCreated.isNotEmpty()) {
            // No forms are passed, so these payloads use the fallback group and the current time.
            pushActivityStatuses(emptyList(), finishedFromCreated, 5)
        }

        val cancelled = allActivities.filter { it.activityStatus == 1 && it.platformActivityStatus == 5 }
        if (cancelled.isNotEmpty()) {
            val capturedFormDao = database.roomDatabase.capturedFormDao()
            val forms = cancelled.mapNotNull { capturedFormDao.findByActivityId(it.id) }
            pushActivityStatuses(forms, cancelled, 6)
        }
    }

    suspend fun refreshSyncWindow() {
        // The fetched value is saved as the server time.
        val currentTime = workerFactory.fetchCount()
        apiClient.saveServerTime(currentTime)
    }
}
