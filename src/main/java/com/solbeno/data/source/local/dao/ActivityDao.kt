package com.solbeno.data.source.local.dao

import app.activity.store.ActivityData
import app.activity.store.ActivityEntity
import app.activity.store.ActivityFormEntity
import app.activity.store.ActivityReferencesEntity
import app.activity.store.ActivityRouteEntity
import app.activity.store.ActivityTagsEntity
import app.database2.ListQuery

/** The Activity tables; app.database2.ActivityDao implements it. */
interface ActivityDao {

    suspend fun getActivity(id: Long): ActivityEntity?

    suspend fun getActivityTags(id: Long): ActivityTagsEntity?

    /** The activities of the group still open (activityStatus -1). */
    suspend fun countActiveActivities(group: Long): Int

    suspend fun getAllActivities(): List<ActivityEntity>

    suspend fun getAllActivitiesIds(): List<ActivityData>

    /** The activities still open (activityStatus -1), by group and order. */
    suspend fun getActiveActivities(): List<ActivityEntity>

    suspend fun getActivitiesByGroup(group: Long): List<ActivityEntity>

    /** Started and not yet finished (activityStatus 0), one a group. */
    suspend fun getActivitiesNotSent(): List<ActivityEntity>

    suspend fun getPendingActivity(id: Long): ActivityEntity?

    suspend fun getActivityStatus(id: Long): Int

    suspend fun countActivitiesByGroup(group: Long): Int

    suspend fun searchActiveActivities(name: String): List<ActivityEntity>

    suspend fun searchPendingActivities(name: String): List<ActivityEntity>

    suspend fun getAllTags(): List<ActivityTagsEntity>

    suspend fun getActivityReferences(activityId: Long): List<ActivityReferencesEntity>

    suspend fun getDistinct(): List<ActivityReferencesEntity>

    suspend fun getActivityFormsByActivityId(activityId: Long): List<ActivityFormEntity>

    suspend fun getActivityRoutes(): List<ActivityRouteEntity>

    suspend fun getActivityIdsForTagWhere(query: ListQuery): List<Long>

    suspend fun getActivityIdsForReferenceWhere(query: ListQuery): List<Long>

    suspend fun upsertActivity(activity: ActivityEntity)

    suspend fun insertActivityTags(tags: ActivityTagsEntity)

    suspend fun insertAllActivityMobileForms(forms: List<ActivityFormEntity>)

    suspend fun insertAllActivityReferences(references: List<ActivityReferencesEntity>)

    suspend fun upsertPolyline(route: String): Int

    suspend fun removeAllActivities(): Int

    suspend fun removeActivities(ids: List<Long>): Int

    suspend fun deleteAllReferences(): Int

    suspend fun updateActivityStatus(status: Int, id: Long): Int

    suspend fun updateActivityPlatformStatus(platformStatus: Int, id: Long): Int

    /** A capture of the activity started: activityStatus 0. */
    suspend fun schedule(activityId: Long): Int

    /** The activity's capture is complete: activityStatus 1. */
    suspend fun generateReport(activityId: Long): Int
}
