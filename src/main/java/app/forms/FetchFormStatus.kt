/*
 * Resolves a form's status by running a FormStatusResolver through the repository's transaction
 * runner, then emits it on formStatus after a 150 ms pause; FetchFormStatus wraps the call so it
 * can be passed where a launch block is expected.
 */
package app.forms

import app.forms.capture.FormStatusResolver
import forms.ui.FormArguments
import kotlinx.coroutines.delay

suspend fun fetchFormStatus(viewModel: FormViewModel, request: FormArguments) {
  val repo = viewModel.capturedRepository
  val statusResolver =
      FormStatusResolver(
          repository = repo,
          formId = request.formId,
          formCode = request.captureId,
      )
  val status = repo.transactionRunner.run(statusResolver)
  delay(150)
  viewModel.formStatus.emit(status)
}

/** [fetchFormStatus] as a launch block. */
class FetchFormStatus(
    private val viewModel: FormViewModel,
    private val request: FormArguments,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchFormStatus(viewModel, request)
}
