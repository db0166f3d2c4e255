package app.activities

import androidx.lifecycle.lifecycleScope
import app.binding.CounterListFabBinding as AssignedActivitiesViewBinding
import kotlinx.coroutines.launch

class FilterBindingAction(
    private val owner: AssignedActivitiesFragment,
    private val kind: Int
) : Function1<AssignedActivitiesViewBinding, Unit> {
    fun bindAdapter(bind: AssignedActivitiesViewBinding) {
        when (kind) {
            // Mode 0 attaches the adapter directly; any other value starts the filter reset in the
            // view lifecycle scope.
            0 -> bind.recyclerView.adapter = owner.adapter
            else -> owner.viewLifecycleOwner.lifecycleScope.launch(block = ResetFilterCoroutine(owner, bind))
        }
    }

    override fun invoke(binding: AssignedActivitiesViewBinding) {
        bindAdapter(binding)
    }
}
