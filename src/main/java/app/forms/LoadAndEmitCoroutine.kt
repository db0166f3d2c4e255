package app.forms

import kotlinx.coroutines.CoroutineScope

/** The assigned forms' load, as the block the refresh button launches. */
class LoadAndEmitCoroutine(private val viewModel: FormsViewModel, private val refresh: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAndEmit(refresh)
}
