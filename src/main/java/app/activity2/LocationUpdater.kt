package app.activity2

import app.activity3.ActivityUi
import kotlinx.coroutines.CoroutineScope

class  LocationUpdater(
    private val state: RouteViewModel,
    private val locationSource: ActivityUi
) {

    /**
     * Emits the activity's capture (capture id and form id) together with the source activity, so
     * the map's collector can open its sub-forms; first and second are passed untyped.
     */
    suspend fun invokeSuspend(coroutineScope: CoroutineScope): Unit? {

        val repo = state.activityRepository
        val id = locationSource.id
        val captureInfo = repo.localSource.getCaptureInfo(id)

        state.locationFlow.emit(
            Triple(
                captureInfo.first,
                captureInfo.second,
                locationSource
            )
        )

        return Unit
    }
}
