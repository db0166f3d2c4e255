/*
 * Gives the owning fragment's default ViewModel factory, and both modes return the same one.
 */
package app.capture

import androidx.lifecycle.ViewModelProvider
import app.presentation.SubFormsFragment

class ViewModelStoreProvider(
  private val owner: SubFormsFragment,
  private val mode: Int,
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    return when (mode) {
      0 -> owner.defaultViewModelProviderFactory
      else -> owner.defaultViewModelProviderFactory
    }
  }
}
