/*
 * Fetches form lists from the captured-form repository and emits each one, after a fixed pause,
 * into one shared flow. Neither function launches a coroutine, so both run in the caller's
 * coroutine.
 */
package app.forms

import androidx.lifecycle.ViewModel
import app.coroutines.CoroutineDispatchers
import app.consent.log
import app.flow.continuation.CapturedFormRepository
import forms.ui.FormUiModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

class FormsViewModel(
    val dispatcher: CoroutineDispatchers,
    private val repository: CapturedFormRepository,
) : ViewModel() {
    /**
     * This flow has no replay or buffer, so a list emitted while nothing collects is lost, and
     * emit waits for every active collector.
     */
    val flow = MutableSharedFlow<List<FormUiModel>>()


    suspend fun loadAndEmit(refresh: Boolean) {
        try {
            val forms = repository.fetchForms(refresh)
            delay(300)
            flow.emit(forms)
        }catch (ex:Exception){
            // On failure, fall back to a non-refreshing fetch before logging the error
            val forms = repository.fetchForms(false)
            delay(300)
            flow.emit(forms)
            ex.log()
        }

    }

    suspend fun searchForms(query: String) {
        val forms = when {
            // A blank or whitespace-only query lists all forms without a refresh instead of
            // searching by name.
            !query.isBlank() -> repository.formUploader.searchFormsByName(query)
            else -> repository.fetchForms(false)
        }
        delay(400)
        flow.emit(forms)
    }

}
