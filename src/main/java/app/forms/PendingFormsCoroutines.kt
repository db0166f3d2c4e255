package app.forms

import forms.ui.PendingFormUi
import kotlinx.coroutines.CoroutineScope

/** The pending forms' search, as the block the search launches. */
class SearchFormsCoroutine(private val query: String, private val viewModel: SyncViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchAndEmit(query)
}

/** Uploads the capture [captureId], then runs [onDone] on the main thread. */
class UploadFormCoroutine(private val viewModel: SyncViewModel, private val captureId: String, private val onDone: () -> Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveForm(captureId) { onDone() }
}

/** Uploads every pending form of the list, one after another. */
class UploadFormsCoroutine(private val items: List<Any?>, private val viewModel: SyncViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = viewModel.uploadAll(items as List<PendingFormUi>)
}
