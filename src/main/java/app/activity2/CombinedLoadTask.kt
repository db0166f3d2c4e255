package app.activity2

import app.util.CollectionUtils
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
    val combined = CollectionUtils.concat(secondResults, firstResults)

    delay(2 * 150L)
    viewModel.results.emit(combined)
}
