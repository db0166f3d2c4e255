package app.lambda

import app.analytics.showOrHide
import app.binding.CounterListFabBinding
import app.binding.ProgressFabBinding

/**
 * Shows or hides the progress of an activities list: kind 1 the assigned list, 2 the pending
 * list.
 */
class BindingAction(val kind: Int, val visible: Boolean) : (Any?) -> Unit {

    override fun invoke(binding: Any?) {
        when (kind) {
            1 -> showOrHide((binding as CounterListFabBinding).progress, visible)
            2 -> showOrHide((binding as ProgressFabBinding).progress, visible)
            else -> throw IllegalStateException("No binding action of kind $kind")
        }
    }
}
