/*
 * Collects the sub-form summaries, waits half a second and emits them on synForms; any exception
 * is logged, not rethrown.
 */
package app.forms

import app.consent.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun SynFormsViewModel.refreshListCoroutine() {
    try {
        val forms = repository.collectSubFormSummaries()
        delay(500)
        synForms.emit(forms)
    } catch (e: Exception) {
        Logger2.logException(e)
    }
}

/** The completed forms' refresh, as the block the refresh button launches. */
class RefreshListCoroutine(private val viewModel: SynFormsViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs the refresh in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshListCoroutine()
}
