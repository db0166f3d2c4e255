package app.activity2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun loadTask(owner: RouteRepositoryViewModel) {
    val activities = owner.activityRepository.localSource.getCapturedForms()

    // Adds a fixed 300 ms wait before emitting captured forms.
    delay(2 * 150L)

    owner.routeFlow.emit(activities)
}

/** The pending list's reload, as the block the refresh button launches. */
class LoadTask(private val viewModel: RouteRepositoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadTask(viewModel)
}
