package app.forms.ui2

import app.binding.CompleteFormsViewBinding
import app.settings.StateCollector

/**
 * Suspends for as long as synForms is collected; it returns only when the flow completes or the
 * scope is cancelled.
 */
suspend fun CompleteFormsView.CompleteFormsStateCollector(binding: CompleteFormsViewBinding) =
    viewModel.synForms.collect(
        StateCollector {

            adapter?.replaceAll(it)

            // The spinner stays up while the list is empty, so an empty result still shows
            // progress.
            binding.progressBar.showOrHide(it.isEmpty())

            binding.recyclerView.itemAnimator = null
        }
    )
