package app.forms

import androidx.lifecycle.ViewModel
import app.coroutines.CoroutineDispatchers
import app.forms.capture.SubFormRepository
import app.synforms.SynFormsService
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SynFormsViewModel2(
    val dispatcher: CoroutineDispatchers,
    val repository: SubFormRepository,
    val synFormsService: SynFormsService,
) : ViewModel() {
    /**
     * Declared but never emitted to here; collectors only see values emitted after they subscribe,
     * as no replay is configured.
     */
    val flow = MutableSharedFlow<List<Any>>()

    /** Lists the captured values of the submission [captureId] once. */
    fun fetchList(captureId: String) = viewModelScope.launch(dispatcher.io) { fetchListCoroutine(captureId) }
}
