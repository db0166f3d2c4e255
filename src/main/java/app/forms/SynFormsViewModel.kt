package app.forms

import androidx.lifecycle.ViewModel
import app.coroutines.CoroutineDispatchers
import app.flow.continuation.CapturedFormRepository
import app.synforms.SynFormsService
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SynFormsViewModel(
    val dispatcher: CoroutineDispatchers,
    val repository: CapturedFormRepository,
    val synFormsService: SynFormsService
) : ViewModel() {

    /**
     * No replay: collectors see only lists emitted after they subscribe.
     */
    val synForms = MutableSharedFlow<SubFormList>()

    /** Lists the completed forms once. */
    fun fetchData() = viewModelScope.launch(dispatcher.io) { refreshListCoroutine() }

    /** Lists the completed forms again on each sync event of the service. */
    fun observeList() = viewModelScope.launch(dispatcher.io) { observeListCoroutine() }
}
