/*
 * Loads the request's sub-forms through saveSubForms and emits them on capturedItems after 500 ms,
 * narrowed to one status.
 */
package app.forms

import com.solbeno.domain.models.forms.subforms.SubFormStatus
import forms.ui.FormArguments
import kotlinx.coroutines.delay

suspend fun filterSubFormsByStatus(
    status: SubFormStatus,
    viewModel: FormViewModel,
    request: FormArguments,
) {
  val rawList = viewModel.capturedRepository.saveSubForms(request)
  val filtered =
      if (status == SubFormStatus.UNKNOWN) {
        rawList
      } else {
        rawList.filter { it.status == status }
      }
  delay(500)
  viewModel.capturedItems.emit(filtered)
}
