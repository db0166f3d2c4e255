package app.activity2

import kotlinx.coroutines.CoroutineScope

/** The completed list's load, as the block the screen launches. */
class CompletedLoadTask(private val viewModel: SynFormsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.delayedList()
}

/** The same load under the name the completed list's refresh button uses. */
typealias DelayedListContinuation = CompletedLoadTask

/** Reloads the completed list whenever the sync service reports, as the block the screen launches. */
class CompletedSyncTask(private val viewModel: SynFormsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectSynForms()
}
