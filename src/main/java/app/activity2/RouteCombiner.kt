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

        // The loads run in a scope of their own, so a failed one is thrown here and logged
        // instead of failing the caller's job (the parameter shadows the coroutineScope builder).
        try { kotlinx.coroutines.coroutineScope {

            val polylineIds = async {
                return@async PolylineDecoder(
                    state = viewModel
                ).invokeSuspend(coroutineScope)
            }

            val activityId = async {

                return@async ActivityFetcher(
                    state = viewModel
                ).invokeSuspend(coroutineScope)
            }

            val activityModels = polylineIds.await()
            val id = activityId.await()

            viewModel.routeFlow.emit(Pair(id, activityModels))
        } } catch (e: Exception) {
            Logger2.logError(e)
        }

        return Unit
    }
}
