/*
 * A flow collector that, on each Unit event, fetches the sub-forms of one fixed form id and emits
 * the result on the view model's flow.
 */
package app.forms

import kotlinx.coroutines.flow.FlowCollector

class FetchCollector(
    private val viewModel: SynFormsViewModel2,
    private val formId: String
) : FlowCollector<Unit> {

    suspend fun fetchAndEmit() {
        val result = viewModel.repository.fetchSubForms(formId)
        viewModel.flow.emit(result)
    }

    override suspend fun emit(value: Unit) {
        fetchAndEmit()
    }
}
