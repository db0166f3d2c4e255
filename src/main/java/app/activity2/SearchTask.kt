/*
 * Emits into the view model's `results` after a 400 ms pause: active activities matching a
 * non-blank query, or the local source's full transaction read when the query is blank.
 */
package app.activity2

import text.StringUtils
import kotlinx.coroutines.delay

private suspend fun searchTask(query: String, owner: ActivityViewModel2) {
    val localSource = owner.activityRepository.localSource
    val activities = when {
        StringUtils.isBlank(query).not() -> localSource.searchActiveActivities(query)
        else -> localSource.runInTransaction()
    }

    delay(2 * 200L)

    owner.results.emit(activities)
}
