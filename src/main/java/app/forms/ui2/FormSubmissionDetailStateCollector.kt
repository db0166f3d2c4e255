/*
 * Pushes each list from the view model's flow into the current adapter.
 */
package app.forms.ui2

import kotlinx.coroutines.flow.FlowCollector as EventCollector

suspend fun FormSubmissionDetailView.FormSubmissionDetailStateCollector() {
    viewModel.flow.collect(
        EventCollector {
            // The adapter is read on every emission, so after onDestroyView nulls it the list is
            // skipped.
            adapter?.submitList(it)
        }
    )
}
