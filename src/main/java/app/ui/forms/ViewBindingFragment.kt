/*
 * Base fragment that builds its view binding with the subclass's inflater function and calls
 * setupViews once the binding exists. It then runs loadData in a coroutine. The binding is null
 * outside the view's life, and withBinding silently skips its block then.
 */
package app.ui.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseFragment
import kotlinx.coroutines.launch

abstract class ViewBindingFragment<VBinding : ViewBinding> : BaseFragment() {

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VBinding

    var binding: VBinding? = null
    abstract suspend fun loadData()
    fun withBinding(block: VBinding.() -> Unit) {
        binding?.block()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getBindingInflater()(inflater, container, false)
        setupViews()
        return binding?.root
    }

    abstract fun setupViews()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onViewCreated(view: View) {
        // Scoped to the view lifecycle, so loadData is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            loadData()
        }
    }
}
