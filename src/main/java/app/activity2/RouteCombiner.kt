package app.activity2

import app.consent.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RouteCombiner(private val viewModel: RouteViewModel) {

    /**
     * Polylines and activities load in parallel. Any failure, including from either await, is
     * logged and no emit happens.
     */
    suspend fun invokeSuspend(coroutineScope: CoroutineScope): Unit? {

        try {

            val polylineIds = coroutineScope.async {
                return@async PolylineDecoder(
                    state = viewModel
                ).invokeSuspend(coroutineScope)
            }

            val activityId = coroutineScope.async {

                return@async ActivityFetcher(
                    state = viewModel
                ).invokeSuspend(coroutineScope)
            }

            val activityModels = polylineIds.await()
            val id = activityId.await()

            viewModel.routeFlow.emit(Pair(id, activityModels))
        } catch (e: Exception) {
            Logger2.logError(e)
        }

        return Unit
    }
}
