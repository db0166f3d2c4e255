/*
 * Feeds every completionFlag value from the fragment's view model into a FormSaveCollector built
 * with 1.
 */
package app.presentation

import kotlinx.coroutines.CoroutineScope

internal class FourthStateCollector(
  private val fragment: SubFormsFragment
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.subFormViewModel.completionFlag.collect(FormSaveCollector(fragment, 1))
  }
}
