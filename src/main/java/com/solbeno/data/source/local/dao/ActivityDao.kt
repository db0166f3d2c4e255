package com.solbeno.data.source.local.dao

import app.activity.store.ActivityEntity
import app.activity.store.ActivityTagsEntity

/** The Activity tables; app.database2.ActivityDao implements it. */
interface ActivityDao {

    suspend fun getActivity(id: Long): ActivityEntity?

    suspend fun getActivityTags(id: Long): ActivityTagsEntity?

    /** The activities of the group still open (activityStatus -1). */
    suspend fun countActiveActivities(group: Long): Int
}
