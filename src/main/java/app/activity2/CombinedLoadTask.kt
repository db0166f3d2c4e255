package app.activity2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.combinedLoadTask(viewModel: ReferenceViewModel) {
    val first = async { loadFirst(viewModel) }
    val second = async { loadSecond(viewModel) }

    // Both loads run concurrently; awaiting first does not delay second.
    val firstResults = first.await()
    val secondResults = second.await()
    // Second results come first in the combined list, so their entries precede the first loader's.
    val combined = secondResults + firstResults

    delay(2 * 150L)
    viewModel.results.emit(combined)
}

/** The filter's tags, as chips of kind 0. */
private suspend fun loadFirst(viewModel: ReferenceViewModel) = viewModel.repository.localSource.getAllTags()

/** The filter's references ("key:\nvalue"), as chips of kind 1. */
private suspend fun loadSecond(viewModel: ReferenceViewModel) = viewModel.repository.localSource.getDistinctReferences()

/** The filter chips' load, as the block the filter screen launches. */
class CombinedLoadTask(private val viewModel: ReferenceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.combinedLoadTask(viewModel)
}
