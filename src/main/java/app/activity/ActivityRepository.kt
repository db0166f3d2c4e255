package app.activity

import app.activity.data.FormRepository as ActivityDataStore
import app.activity.data.syncActivityData
import app.activity.items.ActivityItemUi
import app.activity3.ActivityDetailUi
import app.activity3.ActivityMapUi
import app.activity3.CompletedActivityUi
import app.activity3.MainActivityUi
import app.data.continuation.FormRepository
import app.database.insert.AccountDao
import app.network.ApiClientFactory
import app.network.ApiProvider
import app.vision.telemetry.await
import com.solbeno.data.source.remote.models.activities.ActivityStatusDTO
import coroutine2.AppDatabase
import forms.ui.AssignedFormUi

/**
 * The activities of the device: fetched from the server (v4/Movil) into the local store, and read
 * back from it for the lists, the map and the detail.
 */
class ActivityRepository(
    val accountDao: AccountDao,
    val db: AppDatabase,
    val localSource: ActivityDataStore,
    val formDataStore: FormRepository,
    val apiService: ApiProvider,
) {

    /** Syncs the server's activities and routes into the local store, then lists the open ones. */
    suspend fun fetchActivities(): List<MainActivityUi> {
        val body = (apiService as ApiClientFactory).getActivityService()
            .fetchActivityData(accountDao.getDeviceId()).await().body()
        if (body != null) {
            db.withTransaction { localSource.syncActivityData(body) }
        }
        return localSource.runInTransaction()
    }

    /** The number of activities of the company not yet assigned to anyone. */
    suspend fun fetchCount(): Int =
        (apiService as ApiClientFactory).getSyncService()
            .countUnassignedServices(accountDao.getDeviceId()).await().body() ?: 0

    /** The filter chips: the tags, then the references of the open activities. */
    suspend fun fetchSummary(): List<ActivityItemUi> =
        localSource.getAllTags() + localSource.getDistinctReferences()

    suspend fun getActivities(): List<ActivityMapUi> = localSource.getActiveActivities()

    suspend fun searchActivities(query: String): List<MainActivityUi> = localSource.searchActiveActivities(query)

    suspend fun getRouteActivities(): List<ActivityMapUi> = localSource.getActiveActivities()

    suspend fun getRoutePolylines(): List<String> = localSource.getActivityRoutes()

    /** Latitude and longitude of the activity, 0.0 for an unknown one. */
    suspend fun getActivityLocation(id: Long): Pair<Double, Double> =
        localSource.activityDao.getActivity(id)?.let { Pair(it.latitude, it.longitude) } ?: Pair(0.0, 0.0)

    suspend fun getFormIdsByActivity(id: Long): List<String> =
        localSource.activityDao.getActivityFormsByActivityId(id).map { it.formId.toString() }

    /** The activities of a group, the detail's list. */
    suspend fun loadCaptureIds(group: Long): List<ActivityDetailUi> = localSource.getActivitiesByGroup(group)

    /** The forms assigned to the activity. */
    suspend fun getIncompleteForms(activityId: Long): List<AssignedFormUi> =
        formDataStore.getActivityForm(activityId).map { it.formId }.let {
            formDataStore.getFormsByIds(ArrayList(it))
        }

    suspend fun fetchForms(activityId: Long): List<AssignedFormUi> = getIncompleteForms(activityId)

    /** Completed activities whose capture is complete or failed to upload. */
    suspend fun loadSummaries(): List<CompletedActivityUi> = localSource.getPendingUploads()

    /** Sends the activities' statuses; true when the server took them all. */
    suspend fun saveActivityStatuses(statuses: List<ActivityStatusDTO>?, status: Int): Boolean =
        (apiService as ApiClientFactory).getSyncService()
            .updateActivityStatus(statuses.orEmpty(), accountDao.getDeviceId(), status).await().body() == true

    companion object {
        /**
         * Fetches the default values of the given profiles, or of every profile the stored
         * activities' forms name when null, and stores them.
         */
        @JvmStatic
        suspend fun savePreloadedData(repository: ActivityRepository, profileIds: List<Long>?) {
            val dao = repository.localSource.activityDao
            val ids = profileIds ?: dao.getAllActivities()
                .flatMap { dao.getActivityFormsByActivityId(it.id) }
                .map { it.profileId }
                .filter { it > 0 }
                .distinct()
            if (ids.isEmpty()) return
            (repository.apiService as ApiClientFactory).getFormsService().getPreloadedData(ids)
                .forEach { repository.formDataStore.savePreloadedData(it) }
        }
    }
}
