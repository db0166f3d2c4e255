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
     * The submission's rows, as [fetchList] and the sync events list them; the last list is replayed,
     * so a screen that collects after the first fetch still gets it.
     */
    val flow = MutableSharedFlow<List<Any>>(replay = 1)

    /** Lists the captured values of the submission [captureId] once. */
    fun fetchList(captureId: String) = viewModelScope.launch(dispatcher.io) { fetchListCoroutine(captureId) }
}
