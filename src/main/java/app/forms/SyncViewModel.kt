/*
 * Keeps the pending screen's list of incomplete forms in a shared flow. reload fetches that list
 * in its own coroutine on the IO dispatcher, and saving or uploading syncs submissions by capture
 * id before calling reload. Because reload launches its work rather than suspending, saveForm's
 * onDone can run on the main dispatcher before the refreshed list is emitted.
 */
package app.forms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineDispatchers
import app.flow.continuation.CapturedFormRepository
import app.forms.capture.SubFormRepository
import forms.ui.FormUiModel
import forms.ui.PendingFormUi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyncViewModel(
    val dispatchers: CoroutineDispatchers,
    private val repository: CapturedFormRepository,
    private val capturedRepository: SubFormRepository,
) : ViewModel() {
    /**
     * This flow has no replay, so a list emitted before the screen starts collecting is dropped.
     */
    val flow = MutableSharedFlow<List<FormUiModel>>()

    fun reload() {
        viewModelScope.launch(dispatchers.io) {
            val forms = repository.getIncompleteForms()
            delay(300)
            flow.emit(forms)
        }
    }

    /** The pending screen's name for [reload]. */
    fun loadForms() = reload()

    suspend fun saveForm(uri: String, onDone: () -> Unit) {
        capturedRepository.syncFormsByName(uri)
        reload()
        withContext(dispatchers.main) {
            onDone.invoke()
        }
    }

    suspend fun uploadAll(list: List<PendingFormUi>) {
        list.forEach {
            // Syncs run one after another, and an exception from any of them stops the loop and
            // skips the reload.
            capturedRepository.syncFormsByName(it.captureId)
        }
        reload()
    }

    suspend fun searchAndEmit(query: String) {
        val forms = when {
            !query.isBlank() -> repository.searchForms(query)
            else -> repository.getIncompleteForms()
        }
        delay(400)
        flow.emit(forms)
    }

}
