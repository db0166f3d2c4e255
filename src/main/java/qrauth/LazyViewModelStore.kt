package qrauth

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** The view-model store of a screen's lazy store owner ([kind] tells the screens apart). */
class LazyViewModelStore(private val owner: Lazy<*>, val kind: Int) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = (owner.value as ViewModelStoreOwner).viewModelStore
}
