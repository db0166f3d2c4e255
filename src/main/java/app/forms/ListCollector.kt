/*
 * On each Unit event, collects the sub-form summaries and emits them on synForms; a failure is
 * logged and not rethrown to the collecting flow.
 */
package app.forms

import app.consent.Logger2
import kotlinx.coroutines.flow.FlowCollector

class ListCollector(
    private val viewModel: SynFormsViewModel
) : FlowCollector<Unit> {

    suspend fun fetchAndEmit() {
        try {
            val forms = viewModel.repository.collectSubFormSummaries()
            viewModel.synForms.emit(forms)
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    override suspend fun emit(value: Unit) {
        fetchAndEmit()
    }
}
