package app.activities

import app.analytics.showOrHide
import app.binding.CounterRecyclerBinding
import app.binding.FabListBinding
import app.binding.ProgressFabBinding
import app.events.AssignedFormsFragment
import com.solbeno.presentation.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of a list screen's loaded items; kind 1 is the pending activities list, kind 2 the
 * assigned forms list, kind 3 the pending forms list (the forms lists' counters show how many are listed).
 */
class FilterEmitter(
    private val fragment: Any,
    private val binding: Any,
    private val activity: MainActivity,
    private val kind: Int
) : FlowCollector<List<*>?> {
    override suspend fun emit(value: List<*>?) {
        when (kind) {
            1 -> {
                val localBinding = binding as ProgressFabBinding
                localBinding.progress.showOrHide(false)
                localBinding.conFilter.showOrHide(value.isNullOrEmpty())
                (fragment as PendingActivitiesFragment).collectJob?.submitList(value)
            }
            3 -> {
                val pending = fragment as app.events.PendingFormsFragment
                pending.setLoading(false)
                pending.actionHandler?.callback = pending
                pending.actionHandler?.submitList(value)
                (binding as FabListBinding).counter.setCount(value?.size ?: 0)
            }
            else -> {
                val forms = fragment as AssignedFormsFragment
                forms.setLoading(false)
                forms.actionHandler?.submitList(value)
                (binding as CounterRecyclerBinding).counter.setCount(value?.size ?: 0)
            }
        }
    }
}
