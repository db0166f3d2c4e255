package fragments

import androidx.viewbinding.ViewBinding

/**
 * The steps a screen runs on its binding; each spelling the screens use runs the block with the
 * binding while the view exists and skips it otherwise.
 */
interface BindingScope<VB : ViewBinding> {

    val binding: VB?

    fun withBinding(block: (VB) -> Any?) {
        binding?.let { block(it) }
    }

    fun runWithBinding(block: (VB) -> Any?) = withBinding(block)

    fun runOnBinding(block: (VB) -> Any?) = withBinding(block)

    fun runWhenReady(block: (VB) -> Any?) = withBinding(block)

    fun onBindingReady(block: (VB) -> Any?) = withBinding(block)

    fun bindAfterInit(block: (VB) -> Any?) = withBinding(block)

    fun bindObservers(block: (VB) -> Any?) = withBinding(block)

    fun addAction(block: (VB) -> Any?) = withBinding(block)
}
