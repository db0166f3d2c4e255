/*
 * Waits 500 ms, then searches the repository's sub-forms with the given ids and emits the matches
 * on capturedItems.
 */
package app.forms

import kotlinx.coroutines.delay

suspend fun queryCapturedItemsAfterDelay(
    viewModel: FormViewModel,
    formId: Long,
    sectionId: String,
    fieldId: String,
    subFormId: String) {
  delay(500)

  val items =
      viewModel.capturedRepository.searchSubForms(formId, sectionId, fieldId, subFormId)

  viewModel.capturedItems.emit(items)
}
