package app.activity2

import app.activity3.ActivityUi
import kotlinx.coroutines.CoroutineScope

class  LocationUpdater(
    private val state: RouteViewModel,
    private val locationSource: ActivityUi
) {

    /**
     * Emits the repository's location pair together with the source activity, so collectors know
     * which activity it belongs to. first and second are passed untyped.
     */
    suspend fun invokeSuspend(coroutineScope: CoroutineScope): Unit? {

        val repo = state.activityRepository
        val id = locationSource.id
        val latAndLng = repo.getActivityLocation(id)

        state.locationFlow.emit(
            Triple(
                latAndLng.first,
                latAndLng.second,
                locationSource
            )
        )

        return Unit
    }
}
