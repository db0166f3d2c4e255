package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import fragments.BindingScope

/**
 * A screen with a binding of type VB, whose hooks are properties: the screen gives its inflater as
 * bindingInflater (or inflater) and its name as screenName.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : fragments.BaseBindingFragment(), BindingScope<VB> {

    @Suppress("UNCHECKED_CAST")
    override val binding: VB?
        get() = viewBinding as VB?

    val currentBinding: VB?
        get() = binding

    open val bindingInflater: ((LayoutInflater, ViewGroup?, Boolean) -> VB)? get() = null
    open val inflater: ((LayoutInflater, ViewGroup?, Boolean) -> VB)? get() = null

    open val screenName: String get() = givenScreenName()

    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding? =
        (bindingInflater ?: inflater)?.invoke(layoutInflater, container, false)
}
