/*
 * Collects the review fragment's sub-form list into an EventCollector built with mode 4 and the
 * fragment.
 */
package app.capture

import app.events2.EventCollector
import kotlinx.coroutines.CoroutineScope

class ReviewStateCollector(
  private val owner: ReviewCapturedSubFormsFragment,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val vm = owner.viewModel
    vm.subFormList.collect(EventCollector(4, owner))
  }
}
