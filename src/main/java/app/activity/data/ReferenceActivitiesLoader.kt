/*
 * Looks up activity ids in ActivityReferences with a caller-supplied predicate, loads each
 * activity, keeps those with status -1 and converts them with their tags and a group-count flag.
 * Any exception in this chain is logged and turns into an empty list.
 */
package app.activity.data

import app.consent.Logger2
import app.database2.ListQuery
import app.mapper.EntityConverters

/**
 * Loads the activities with status -1 whose ids are selected from `ActivityReferences`.
 *
 * The [where] predicate is a raw SQL fragment appended to the query.
 */
class ReferenceActivitiesLoader(private val where: String, private val database: FormRepository) {

    public suspend fun load(): List<Any> {
        return try {
            val query = ListQuery("SELECT `activityId` FROM `ActivityReferences` WHERE $where")
            Logger2.checkArgs(query.args)
            val dao = database.activityDao
            val ids =
                    dao.getActivityIdsForReferenceWhere(query)
            val activities =
                    ids.mapNotNull { id -> dao.getActivity(id) }
                            .filter { it.activityStatus == -1 }
            activities.map { activity ->
                val tags = dao.getActivityTags(activity.id)?.tags ?: emptyList()
                val groupCount = dao.countActiveActivities(activity.group)
                EntityConverters.toTaggedRecord(groupCount > 1, tags, activity)
            }
        } catch (e: Exception) {
            Logger2.logException(e)
            emptyList()
        }
    }
}
