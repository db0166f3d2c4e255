/*
 * Suspending wrapper that calls the fragment's refreshForm.
 */
package app.form.subform

class ClearSelectionAction(private val viewModel: SubFormFragment) {
    suspend fun run() {
        viewModel.refreshForm()
    }
}
