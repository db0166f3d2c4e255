package app.activities

import app.activity3.MainActivityUi
import app.binding.CounterListFabBinding as AssignedActivitiesViewBinding
import com.solbeno.presentation.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Collector of the assigned activities list (kind 0): shows each list the view model finds, with its count. */
class ActivityDatabase(
    private val owner: AssignedActivitiesFragment,
    private val binding: AssignedActivitiesViewBinding,
    private val activity: MainActivity,
    private val kind: Int
) : FlowCollector<List<MainActivityUi>> {
    override suspend fun emit(value: List<MainActivityUi>) {
        owner.setRefreshing(false)
        binding.counterView.setCount(value.size)
        owner.adapter?.submitList(value)
    }
}
