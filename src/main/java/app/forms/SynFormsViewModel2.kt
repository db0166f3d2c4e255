package app.forms

import androidx.lifecycle.ViewModel
import app.coroutines.CoroutineDispatchers
import app.forms.capture.SubFormRepository
import app.synforms.SynFormsService
import kotlinx.coroutines.flow.MutableSharedFlow

class SynFormsViewModel2(
    private val dispatcher: CoroutineDispatchers,
    private val repository: SubFormRepository,
    private val synFormsService: SynFormsService,
) : ViewModel() {
    /**
     * Declared but never emitted to here; collectors only see values emitted after they subscribe,
     * as no replay is configured.
     */
    val flow = MutableSharedFlow<Any>()
}
