/*
 * Collects the view model's formDetails into an EventCollector, built with 9 and the binding,
 * while the fragment is at least started.
 */
package app.presentation

import androidx.lifecycle.Lifecycle
import app.binding.CounterToolbarListBinding
import app.events2.EventCollector
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class LoadStateLauncher(
  private val fragment: SubFormsFragment,
  private val binding: CounterToolbarListBinding
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // repeatOnLifecycle starts collecting at STARTED, cancels below it, and starts again on
    // return.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
      fragment.subFormViewModel.formDetails.collect(EventCollector(9, binding))
    }
  }
}
