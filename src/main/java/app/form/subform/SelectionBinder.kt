/*
 * Applies one selected flag to a view binding whose type is fixed by mode. Modes 0 to 5 each cast
 * the target to a different binding and toggle its container or progress view. Modes 1 and 3 also
 * set the counter's loading state. Modes 6 and 7 go through bindDirect, and any other mode swaps
 * the icon image. As an (Any) -> Unit, an instance can be passed wherever such a function is
 * expected.
 */
package app.form.subform

import app.binding.CounterToolbarListBinding
import app.binding.CounterListFabBinding
import app.binding.MainViewBinding
import app.binding.ItemBinding
import app.binding.ProgressFabBinding
import app.binding.CounterRecyclerBinding
import app.binding.FabListBinding
import app.binding.FabToolbarBinding
import app.analytics.ViewUtils

class SelectionBinder(
    private val mode: Int,
    private val selected: Boolean
) : (Any) -> Unit {

    /**
     * The target must be the binding type listed for the current mode, or the cast throws
     * ClassCastException.
     */
    override fun invoke(target: Any) {
        when (mode) {
            0 -> (target as ItemBinding).let {
                ViewUtils.showOrHide(it.container, selected)
            }
            1 -> (target as CounterListFabBinding).let {
                ViewUtils.showOrHide(it.progress, selected)
                it.counter.setLoading(selected)
            }
            2 -> (target as ProgressFabBinding).let {
                ViewUtils.showOrHide(it.progress, selected)
            }
            3 -> (target as CounterRecyclerBinding).let {
                ViewUtils.showOrHide(it.progress, selected)
                it.counter.setLoading(selected)
            }
            4 -> (target as FabListBinding).let {
                ViewUtils.showOrHide(it.progress, selected)
            }
            5 -> (target as FabToolbarBinding).let {
                ViewUtils.showOrHide(it.progress, selected)
            }
            6, 7 -> bindDirect(target as CounterToolbarListBinding)
            else -> (target as MainViewBinding).let {
                // Selected takes the first resource id and unselected the second.
                val icon = if (selected) {
                    2131231123
                } else {
                    2131231122
                }
                it.icon.setImageResource(icon)
            }
        }
    }

    // Mode 6 also toggles the progress view; mode 7 only updates the counter
    private fun bindDirect(binding: CounterToolbarListBinding) {
        // Only modes 6 and 7 reach here, so the else branch serves mode 7.
        when (mode) {
            6 -> {
                ViewUtils.showOrHide(binding.progress, selected)
                binding.counter.setLoading(selected)
            }
            else -> binding.counter.setLoading(selected)
        }
    }
}
