/*
 * Collects the view model's capturedItems into a StateCollector, built with 13, the fragment and
 * the binding, while the fragment is at least started.
 */
package app.presentation

import androidx.lifecycle.Lifecycle
import app.binding.CounterToolbarListBinding
import app.settings.StateCollector
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class SecondStateLauncher(
  private val fragment: SubFormsFragment,
  private val binding: CounterToolbarListBinding
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Collection is cancelled when the fragment drops below STARTED and restarts when it reaches
    // it again.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
      fragment.subFormViewModel.capturedItems.collect(StateCollector(13, fragment, binding))
    }
  }
}
