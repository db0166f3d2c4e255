/*
 * Suspending block that collects the results flow of ActivityViewModel2 into a mode-0
 * ActivityDatabase collector. Because it implements invoke, it can be passed straight to launch.
 */
package app.activities

import app.activity2.ActivityViewModel2
import com.solbeno.presentation.MainActivity
import app.binding.CounterListFabBinding as AssignedActivitiesViewBinding
import kotlinx.coroutines.CoroutineScope

class ObserveFilterCoroutine(
    private val owner: AssignedActivitiesFragment,
    private val binding: AssignedActivitiesViewBinding,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val viewModel: ActivityViewModel2 = owner.viewModel.value
        // collect suspends until the flow completes or the launching scope is cancelled.
        return viewModel.results.collect(ActivityDatabase(owner, binding, activity, 0))
    }
}
