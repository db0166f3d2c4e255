package app.forms

import androidx.lifecycle.ViewModel
import app.coroutines.CoroutineDispatchers
import app.form.ui.CapturedSubFormUi
import app.flow.continuation.CapturedFormRepository
import app.forms.capture.SubFormRepository
import com.solbeno.domain.models.forms.FormStatus
import forms.ui.AssignedFormUi
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shares repositories and hot flows with the top-level form functions, which emit into these
 * flows.
 */
class FormViewModel(
    val dispatcher: CoroutineDispatchers,
    val formRepository: CapturedFormRepository,
    val capturedRepository: SubFormRepository,
) : ViewModel() {

  /**
   * Plain field, not a flow: changes are not observed and are written by several functions.
   */
  var inProgress: Boolean = false

  /**
   * Shared flows without replay: emit suspends until current collectors take the value, and late
   * collectors miss earlier values.
   */
  val capturedItems = MutableSharedFlow<List<CapturedSubFormUi>>()
  val subFormList = MutableSharedFlow<List<Any>>()
  val formDetails = MutableSharedFlow<AssignedFormUi>()
  val formStatus = MutableSharedFlow<FormStatus>()
  val completionFlag = MutableSharedFlow<Boolean>()
}
