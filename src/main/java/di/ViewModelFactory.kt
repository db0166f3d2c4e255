package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds each view model from the provider the graph registered for its class. */
class ViewModelFactory(
    private val providers: Map<Class<out ViewModel>, () -> ViewModel>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = providers[modelClass]
            ?: providers.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("No view model provider for ${modelClass.name}")
        return provider() as T
    }
}
