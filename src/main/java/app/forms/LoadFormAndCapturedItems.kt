/*
 * Emits a form's details when the DAO finds them, then runs a CapturedListLoader for the form and
 * capture inside a transaction and emits its result on subFormList; the class wraps this as a
 * launch block.
 */
package app.forms

import app.forms.capture.CapturedListLoader
import forms.ui.FormArguments

suspend fun loadFormAndCapturedItems(viewModel: FormViewModel, request: FormArguments) {
  val formDetails = viewModel.formRepository.formDao.getFormDetails(request.formId)
  // A missing form skips the details emission but still loads the list.
  if (formDetails != null) {
    viewModel.formDetails.emit(formDetails)
  }
  val loader =
      CapturedListLoader(
          repository = viewModel.capturedRepository,
          formId = request.formId,
          subFormCode = request.captureId,
      )
  val data = viewModel.capturedRepository.transactionRunner.run(loader)
  viewModel.subFormList.emit(data)
}

/** [loadFormAndCapturedItems] as a launch block. */
class LoadFormAndCapturedItems(
    private val viewModel: FormViewModel,
    private val request: FormArguments,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadFormAndCapturedItems(viewModel, request)
}
