/*
 * Collects the view model's shared events into ChatEvents; the scope argument goes unused.
 */
package app.events2

import kotlinx.coroutines.CoroutineScope

class StateCollector(val viewModel: FlowViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sharedEvents.collect(ChatEvents)
    }
}
