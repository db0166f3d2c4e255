/*
 * Creates ViewModels from class-to-Provider entries. It tries an exact class match first, then the
 * first entry whose class is the requested class or a subtype of it; any other class raises
 * IllegalArgumentException.
 */
package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<*>,@JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator: Provider<ViewModel>? = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom((it.key)) }?.value
        if (creator != null) {
            return try {
                creator.get() as T
            } catch (e: Exception) {
                // A failure inside the provider is rethrown wrapped in a RuntimeException.
                throw RuntimeException(e)
            }
        }
        throw IllegalArgumentException("unknown model class $modelClass")
    }

}
