/*
 * Reads a sub-form's models from the repository and emits them unchanged.
 */
package app.forms

suspend fun reloadCapturedItems(viewModel: FormViewModel, formId: String) {
    val freshSubForms = viewModel.capturedRepository.getSubFormModels(formId)
    viewModel.capturedItems.emit(freshSubForms)
}
