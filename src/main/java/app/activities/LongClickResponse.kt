package app.activities

import app.binding.ImageProgressListBinding

/** Kind 1: a tapped marker brings its activity's card (the item at [position]) into the list's view. */
class LongClickResponse(private val position: Int, private val kind: Int) : (ImageProgressListBinding) -> Unit {
    override fun invoke(binding: ImageProgressListBinding) {
        when (kind) {
            else -> binding.list.smoothScrollToPosition(position)
        }
    }
}
