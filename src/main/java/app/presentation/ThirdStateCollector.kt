/*
 * Feeds every formStatus value from the fragment's view model into a FormSaveCollector built with
 * 0.
 */
package app.presentation

import kotlinx.coroutines.CoroutineScope

internal class ThirdStateCollector(
  private val fragment: SubFormsFragment
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.subFormViewModel.formStatus.collect(FormSaveCollector(fragment, 0))
  }
}
