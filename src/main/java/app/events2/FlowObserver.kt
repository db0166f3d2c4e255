/*
 * Builds a producer-channel body. It creates a lazily started StateCollector job and hands it to
 * the start and completion hooks. It then forwards every upstream value into the scope through a
 * kind-0 EventCollector.
 */
package app.events2

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FlowObserver(val viewModel: FlowViewModel) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val job = scope.launch(start = CoroutineStart.LAZY, block = StateCollector(viewModel))
        val flow = viewModel.upstream.onStart(ObserverStart(job, null)).onCompletion(ObserverCompletion(job, null))
        flow.collect(EventCollector(0, scope))
    }
}
