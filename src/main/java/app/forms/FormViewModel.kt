/*
 * Holds the repositories and dispatchers that the package's suspend functions read, plus the
 * shared flows they emit into; each public method launches one of those functions on the io
 * dispatcher in viewModelScope, so the work is cancelled along with the view model.
 */
package app.forms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineDispatchers
import app.form.ui.CapturedSubFormUi
import app.flow.continuation.CapturedFormRepository
import app.forms.capture.SubFormRepository
import com.solbeno.domain.models.forms.FormStatus
import forms.ui.AssignedFormUi
import forms.ui.FormArguments
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FormViewModel(
    val dispatcher: CoroutineDispatchers,
    val formRepository: CapturedFormRepository,
    val capturedRepository: SubFormRepository,
) : ViewModel() {

  /**
   * Written from io coroutines by checkFormCompletion and refreshSubFormStatuses; it is not
   * observable, so readers must poll it.
   */
  var inProgress: Boolean = false

  /**
   * Like the flows below, created with no replay or buffer: emit suspends until every current
   * collector receives the value, and with no collector the value is lost.
   */
  val capturedItems = MutableSharedFlow<List<CapturedSubFormUi>>()
  val subFormList = MutableSharedFlow<List<Any>>()
  val formDetails = MutableSharedFlow<AssignedFormUi>()
  val formStatus = MutableSharedFlow<FormStatus>()
  val completionFlag = MutableSharedFlow<Boolean>()

  /** The form's details and its sub-forms with their capture state. */
  fun loadSubForms(request: FormArguments) =
      viewModelScope.launch(dispatcher.io) { refreshSubFormStatuses(this@FormViewModel, request) }

  /** Sub-forms of the form whose name holds [query]. */
  fun searchSubForms(formId: Long, captureId: String, repeaterSubGroupId: String, query: String) =
      viewModelScope.launch(dispatcher.io) {
        queryCapturedItemsAfterDelay(this@FormViewModel, formId, captureId, repeaterSubGroupId, query)
      }

  /** Marks the capture of the form complete; [completionFlag] tells how it went. */
  fun RecaptchaAction(request: FormArguments) =
      viewModelScope.launch(dispatcher.io) { checkFormCompletion(this@FormViewModel, request) }
}
