package app.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A root screen of the login flow with a binding of type VB: _binding while the view exists,
 * binding where the view must exist, and the host activity as hostListener.
 */
abstract class BindingFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseRootFragment<VB>(inflate) {

    @Suppress("UNCHECKED_CAST")
    val _binding: VB?
        get() = (this as BaseRootFragment<VB>).binding

    /** Fails when there is no view. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("${javaClass.simpleName} has no view")

    /** The host activity, which listens for the screen's actions. */
    val hostListener
        get() = rootListener

    open fun getScreenName(): String = viewName
}
