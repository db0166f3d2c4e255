package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** The store owner of a screen's view model: the screen itself ([kind] tells the screens apart). */
class ViewModelInitializer(val kind: Int, private val fragment: Fragment) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = fragment
}
