package qrauth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/** The creation extras of a screen's lazy store owner, empty when it has none ([kind] tells the screens apart). */
class ViewModelFactoryProvider(private val owner: Lazy<*>, val kind: Int) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
