package app.forms

import kotlinx.coroutines.delay

/** Loads rejected sub-forms into the view-model's flow; with nothing stored it starts a forced reload. */
internal class LoadSubFormsJob(
    private val forceRemote: Boolean,
    private val viewModel: SubFormsViewModel,
) {
    /**
     * A forced load emits whatever the sync returns, even an empty list, so it never starts a
     * second fetch.
     */
    suspend fun run() {
        if (forceRemote) {
            viewModel.subFormsFlow.emit(viewModel.rejectedSubFormsRepository.syncValnoZo())
            return
        }
        val cached = viewModel.rejectedSubFormsRepository.loadAllRejected()
        delay(300L)
        // An empty cache starts a forced fetch, and that fetch ends here after one sync.
        if (cached.isEmpty()) viewModel.launchFetch(true)
        else viewModel.subFormsFlow.emit(cached)
    }
}
