package app.runnable

import app.binding.SearchBinding

/** Brings the search sheet's list back to its first row after the query changed. */
class ScrollRunnable(private val kind: Int, private val binding: SearchBinding?) : Runnable {
    override fun run() {
        binding?.list?.scrollToPosition(0)
    }
}
