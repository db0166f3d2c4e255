/*
 * Publishes lists of activity rows on the single shared flow `results`, which the toolbar search,
 * the combined tag/reference/day search and the refresh all feed. The launched loads run on the io
 * dispatcher in the scope that ViewModelScopes gives for this view model, and pause before
 * emitting. The flow has no replay, so a list emitted while nothing collects is lost.
 */
package app.activity2

import androidx.lifecycle.ViewModel
import app.activity.data.DayActivitiesLoader
import app.activity.data.ReferenceActivitiesLoader
import app.activity.data.TagActivitiesLoader
import app.activity.domain.ActivityRepository
import app.activity3.MainActivityUi
import app.consent.Logger2
import app.coroutines.CoroutineDispatchers
import app.task.ViewModelScopes
import text.StringUtils
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ActivityViewModel2(val activityRepository: ActivityRepository, private val dispatcher: CoroutineDispatchers) : ViewModel() {
    val results = MutableSharedFlow<List<MainActivityUi>>()
    val dispatchers: CoroutineDispatchers get() = dispatcher

    /** The toolbar search: the open activities whose text matches [query]. */
    suspend fun search(query: String) {
        results.emit(activityRepository.searchActivities(query))
    }

    fun loadActivities(refresh: Boolean) = refresh(refresh)

    /**
     * Adds results in a fixed order: tag matches, then reference matches, then the given day,
     * skipping blank queries and a null time. With all three skipped it emits an empty list. For
     * example, tags give ids 1 and 2 and the day gives ids 2 and 3, so it emits 1, 2, 3, with id 2
     * taken from the tag match.
     */
    fun search(tagQuery: String, referencesQuery: String, time: LocalDateTime?) {
        ViewModelScopes.scopeOf(this).launch(dispatcher.io) {
            val activities = mutableListOf<MainActivityUi>()
            val localSource = activityRepository.localSource
            if (!StringUtils.isBlank(tagQuery)) {
                localSource.database.execute(TagActivitiesLoader(tagQuery, localSource)).let(activities::addAll)
            }
            if (!StringUtils.isBlank(referencesQuery)) {
                localSource.database.execute(ReferenceActivitiesLoader(referencesQuery, localSource)).let(activities::addAll)
            }
            time?.let { localSource.database.execute(DayActivitiesLoader(localSource, time)).let(activities::addAll) }

            delay(2 * 200L)
            // Keep only the first activity for each id
            val uniqueIds = mutableSetOf<Long>()
            // `add` returns false for an id already in the set, so the filter drops each later
            // repeat.
            val uniqueActivities = activities.filter { activity -> uniqueIds.add(activity.id)  }

            results.emit(uniqueActivities)
        }
    }

    /**
     * True fetches through the repository, and false reads the local source. On any exception it
     * only logs, emits nothing, and collectors keep their last list.
     */
    fun refresh(refresh: Boolean) {
        ViewModelScopes.scopeOf(this).launch(dispatcher.io) {
            try {
                val activities = if (refresh) {
                    activityRepository.fetchActivities()
                } else {
                    activityRepository.localSource.runInTransaction()
                }

                delay(2 * 125L)

                results.emit(activities)
            } catch (ex: Exception) {
                Logger2.log(ex)
            }
        }
    }
}
