package app.activities

import app.binding.ListBinding
import kotlinx.coroutines.CoroutineScope

/** Collects the completed list while the screen is started, as the block the screen launches. */
class QuoteLoader(
    private val fragment: CompleteActivitiesFragment,
    private val binding: ListBinding,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = ViewStateCollector(fragment, binding).collect()
}
