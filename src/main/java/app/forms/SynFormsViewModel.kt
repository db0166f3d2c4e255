package app.forms

import androidx.lifecycle.ViewModel
import app.coroutines.CoroutineDispatchers
import app.flow.continuation.CapturedFormRepository
import app.synforms.SynFormsService
import kotlinx.coroutines.flow.MutableSharedFlow

class SynFormsViewModel(
    val dispatcher: CoroutineDispatchers,
    val repository: CapturedFormRepository,
    val synFormsService: SynFormsService
) : ViewModel() {

    /**
     * No replay: collectors see only lists emitted after they subscribe.
     */
    val synForms = MutableSharedFlow<SubFormList>()
}
