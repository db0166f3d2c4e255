/*
 * Applies one of three setup steps to the chip filter binding, chosen by kind. Kind 0 lays out the
 * list as a two-column staggered grid. Kind 1 creates the adapter and then runs step 0. Any other
 * value starts loading and wires the two buttons to the parent screen.
 */
package filter

import app.activities.AssignedActivitiesFragment as AssignedActivitiesView
import app.activities.FilterBindingAction as FormListener
import app.activity2.CombinedLoadTask
import app.binding.FilterBinding as ChipFilterViewBinding
import app.events2.ViewActionLambda
import app.settings.StateCollector
import app.task.LifecycleScopes
import app.task.ViewModelScopes
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlinx.coroutines.launch

class FilterViewBinder(
    private val fragment: FilterFragment,
    private val kind: Int
) : Function1<ChipFilterViewBinding, Unit> {

    override fun invoke(binding: ChipFilterViewBinding) {
        when (kind) {
            0 -> {
                binding.list.apply {
                    layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    adapter = fragment.adapter
                }
            }
            1 -> {
                // The adapter must exist before step 0 runs, or the list would be given a null
                // adapter.
                fragment.adapter = FilterAdapter(fragment, true)
                fragment.binding?.let { FilterViewBinder(fragment, 0)(it) }
            }
            else -> {
                // Collection runs in the view lifecycle scope, so it ends with the fragment's
                // view.
                LifecycleScopes.lifecycleScope(fragment.viewLifecycleOwner).launch {
                    val viewModel = fragment.viewModel.value
                    viewModel.results.collect(StateCollector(4, binding, fragment))
                }

                binding.primaryButton.setOnClickListener {
                    val owner = fragment.parentFragment
                    // Reads tagQuery and references at click time. It does nothing unless the
                    // parent is AssignedActivitiesView with a non-null viewBinding.
                    if (owner is AssignedActivitiesView) owner.viewBinding?.let { ViewActionLambda(owner, fragment.tagQuery, fragment.references, 5)(it) }
                }

                binding.secondaryButton.setOnClickListener {
                    fragment.parentFragment?.let { f ->
                        if (f is AssignedActivitiesView) f.binding?.let { FormListener(f, 1)(it) }
                    }
                }

                fragment.viewModel.value.run {
                    // Loading is launched on the view model's scope with its background
                    // dispatcher, not on the view's lifecycle scope.
                    ViewModelScopes.viewModelScope(this).launch(dispatcher.background, block = CombinedLoadTask(this))
                }
            }
        }
    }
}
