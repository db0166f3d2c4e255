/*
 * Marks a capture complete through the repository, then after 200 ms keeps inProgress true only on
 * failure and emits the outcome.
 */
package app.forms

import forms.ui.FormArguments
import kotlinx.coroutines.delay

suspend fun checkFormCompletion(viewModel: FormViewModel, request: FormArguments) {
  val success =
      viewModel.capturedRepository.markFormComplete(request.formId, request.captureId, request.activityId)
  delay(200)
  viewModel.inProgress = !success
  viewModel.completionFlag.emit(success)
}
