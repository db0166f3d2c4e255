package app.forms

import app.consent.Logger2
import kotlinx.coroutines.delay

suspend fun SynFormsViewModel.refreshListCoroutine() {
    try {
        val forms = repository.collectSubFormSummaries()
        // The half-second wait comes after the fetch, so the emitted list is not refreshed again.
        delay(500)
        synForms.emit(forms)
    } catch (e: Exception) {
        Logger2.logException(e)
    }
}
