/*
 * Searches activities by the polyline text, or loads all of them when it is blank, and emits the
 * result on the view model's route flow after 400 ms.
 */
package app.activity2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PolylineLoader(private val polyline: String, private val viewModel: RouteRepositoryViewModel) {

    suspend fun invokeSuspend(coroutineScope: CoroutineScope): Unit? {
        val points = if (!polyline.isBlank()) {
            viewModel.activityRepository.searchActivities(polyline)
        } else {
            viewModel.activityRepository.getActivities()
        }

        delay(400L)
        viewModel.routeFlow.emit(points)

        return Unit
    }
}
