package app.activities

import app.activity2.ActivityViewModel2
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.databinding.AssignedActivitiesViewBinding

class ObserveFilterCoroutine(
    private val owner: AssignedActivitiesFragment,
    private val binding: AssignedActivitiesViewBinding,
    private val activity: MainActivity
) {
    suspend fun run() {
        val viewModel: ActivityViewModel2 = owner.getViewModel()
        // Suspends while collecting results; each emission goes to the ActivityDatabase collector
        // in mode 0.
        return viewModel.results.collect(ActivityDatabase(owner, binding, activity, 0))
    }
}
