/*
 * Collects the view model's routeFlow into a FilterEmitter of kind 1, built with the given
 * fragment, binding and activity. invoke ignores its scope and suspends until the collection ends.
 */
package app.activities

import app.binding.ProgressFabBinding as PendingActivitiesViewBinding
import com.solbeno.presentation.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the pending activities view model flow into a [FilterEmitter].
 */
class PendingActivitiesCollector(
    private val fragment: PendingActivitiesFragment,
    private val localBinding: PendingActivitiesViewBinding,
    private val mainActivity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        fragment.viewModel.routeFlow.collect(
            FilterEmitter(fragment, localBinding, mainActivity, 1)
        )
    }

}
