package app.activity2

import androidx.lifecycle.ViewModel
import app.activity.ActivityRepository
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow

class RouteRepositoryViewModel(
    val activityRepository: ActivityRepository,
    val dispatcher: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Has no replay or buffer, so emit suspends until collectors take the value, and late
     * collectors miss it.
     */
    val routeFlow: MutableSharedFlow<List<*>> = MutableSharedFlow()

    /** The toolbar search of the pending list: the pending activities whose text matches [query]. */
    suspend fun search(query: String) {
        routeFlow.emit(activityRepository.localSource.searchPendingActivities(query))
    }
}
