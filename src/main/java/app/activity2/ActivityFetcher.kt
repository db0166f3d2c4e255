/*
 * Fetches the route activities from the view model's repository and returns them unchanged.
 */
package app.activity2

import kotlinx.coroutines.CoroutineScope

class ActivityFetcher(private val state: RouteViewModel) {

    suspend fun invokeSuspend(coroutineScope: CoroutineScope): List<*> {
        return state.activityRepository.getRouteActivities()
    }
}
