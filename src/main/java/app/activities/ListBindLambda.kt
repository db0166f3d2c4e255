/*
 * Binds the screen of CompleteActivitiesFragment, with one class covering three jobs picked by
 * selector. Selector 0 attaches the fragment's adapter to the recycler view. Selector 1 creates a
 * fresh adapter and attaches it through a selector-0 instance. Any other selector runs the full
 * view setup: it shows progress, starts QuoteLoader, sets the button handler, registers the
 * fragment and launches the load and sync tasks.
 */
package app.activities

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.activity2.SynFormsViewModel as CompletedActivitiesViewModel
import app.activity2.CompletedLoadTask
import app.activity2.CompletedSyncTask
import app.adapter.MultiTypeAdapter
import app.analytics.FragmentRouter
import app.analytics.ViewUtils
import app.camera.ClickHandler
import app.binding.ListBinding as CompleteActivitiesViewBinding
import kotlinx.coroutines.launch

class ListBindLambda(
    val delegate: CompleteActivitiesFragment,
    val selector: Int
) : (CompleteActivitiesViewBinding) -> Unit {

    fun bindView(binding: CompleteActivitiesViewBinding) {
        when (selector) {

            0 -> {
                binding.recyclerView.apply {
                    // A null item animator turns off the default add, remove and change animations
                    // when the list updates.
                    itemAnimator = null
                    setAdapter(delegate.adapter)
                }
            }

            1 -> {
                delegate.adapter = MultiTypeAdapter(1, delegate)
                val attachAdapter = ListBindLambda(delegate, 0)
                // Uses the fragment's current binding rather than the one passed in, and does
                // nothing if the view is gone.
                delegate.binding?.let { attachAdapter.invoke(it) }
            }

            else -> {
                ViewUtils.setVisible(binding.progressBar, true)
                delegate.viewLifecycleOwner.lifecycleScope.launch(
                    block = QuoteLoader(delegate, binding)
                )
                binding.actionButton.setOnClickListener(ClickHandler(22, binding, delegate))
                FragmentRouter.register(delegate)
                val viewModel = delegate.viewModel
                val completedViewModel = (viewModel.value) as CompletedActivitiesViewModel
                // Load and sync run as two separate coroutines on the IO dispatcher, so neither
                // waits for the other and their order of completion is not fixed.
                completedViewModel.viewModelScope.launch(
                    completedViewModel.dispatchers.io,
                    block = CompletedLoadTask(completedViewModel)
                )
                val completedViewModel2 = (viewModel.value) as CompletedActivitiesViewModel
                completedViewModel2.viewModelScope.launch(
                    completedViewModel2.dispatchers.io,
                    block = CompletedSyncTask(completedViewModel2)
                )
            }
        }
    }

    /**
     * Every selector ends in bindView; the branching inside bindView decides what happens.
     */
    override fun invoke(p1: CompleteActivitiesViewBinding) {
        when (selector) {

            0 -> {
                bindView(p1)
            }

            1 -> {
                bindView(p1)
            }

            else -> {
                bindView(p1)
            }
        }
    }
}
