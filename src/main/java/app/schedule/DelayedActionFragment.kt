package app.schedule

/** A screen that runs actions after a delay on its view. */
interface DelayedActionFragment {
    fun runDelayed(action: () -> Any?, delay: Long)

    fun onDelayedAction(kind: Int)
}

/** Runs the screen's delayed action of [kind]. */
class DelayedAction(val fragment: DelayedActionFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = fragment.onDelayedAction(kind)
}
