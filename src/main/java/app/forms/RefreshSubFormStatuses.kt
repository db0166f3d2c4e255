/*
 * Emits form details if found, then the saved sub-forms after 150 ms.
 */
package app.forms

import com.solbeno.domain.models.forms.subforms.SubFormStatus
import forms.ui.FormArguments
import kotlinx.coroutines.delay

suspend fun refreshSubFormStatuses(viewModel: FormViewModel, request: FormArguments) {
  val formId = request.formId
  val details = viewModel.formRepository.formDao.getFormDetails(formId)
  if (details != null) {
    viewModel.formDetails.emit(details)
  }
  val subForms = viewModel.capturedRepository.saveSubForms(request)
  delay(150)
  viewModel.capturedItems.emit(subForms)
  // True once any sub-form has left NOT_STARTED; an empty list yields false.
  viewModel.inProgress = subForms.any { it.status != SubFormStatus.NOT_STARTED }
}
