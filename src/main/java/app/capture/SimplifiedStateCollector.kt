/*
 * Collects the captured-items flow into an EventCollector built with mode 5 and the fragment.
 */
package app.capture

import app.events2.EventCollector
import kotlinx.coroutines.CoroutineScope

class SimplifiedStateCollector(
  private val owner: SimplifiedCapturedSubFormsFragment,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val vm = owner.viewModel
    vm.capturedItems.collect(EventCollector(5, owner))
  }
}
