package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import fragments.BindingScope

/**
 * A screen with a binding of type VB, whose hooks are functions: the screen gives its inflater as
 * getBindingInflater() (or bindingInflater(), inflater(), getBindingFactory(),
 * createBindingInflater()) and its name as getScreenName() (or one of the other names of
 * fragments.BaseBindingFragment).
 */
abstract class BaseBindingFragment<VB : ViewBinding> : fragments.BaseBindingFragment(), BindingScope<VB> {

    @Suppress("UNCHECKED_CAST")
    override val binding: VB?
        get() = viewBinding as VB?

    val currentBinding: VB?
        get() = binding

    open fun getBindingInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> VB)? = null
    open fun bindingInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> VB)? = null
    open fun inflater(): ((LayoutInflater, ViewGroup?, Boolean) -> VB)? = null
    open fun getBindingFactory(): ((LayoutInflater, ViewGroup?, Boolean) -> VB)? = null
    open fun createBindingInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> VB)? = null
    open fun getTransitionSpec(): ((LayoutInflater, ViewGroup?, Boolean) -> VB)? = null

    open fun getScreenName(): String = givenScreenName()

    /** Runs the adapter step on the binding while the view exists. */
    fun setupAdapter(block: (VB) -> Any?) = withBinding(block)

    /** Runs the callbacks step with the binding and the host activity while both exist. */
    fun setupCallbacks(block: (VB, android.app.Activity) -> Any?) {
        val host = activity ?: return
        binding?.let { block(it, host) }
    }

    /** Runs the block with the binding once the view has been laid out (posted to the view). */
    fun postAction(block: (VB) -> Any?) {
        view?.post { withBinding(block) }
    }

    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        val inflate = getBindingInflater() ?: bindingInflater() ?: inflater() ?: getBindingFactory()
            ?: createBindingInflater() ?: getTransitionSpec()
        return inflate?.invoke(layoutInflater, container, false)
    }
}
