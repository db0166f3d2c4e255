package app.runnable

/** Stands for the library runnable wrapper (with its priority) that app.task.ConfigurableExecutor hands its pool: it runs the task. */
class PriorityRunnable(private val runnable: Runnable, val priority: Int) : Runnable {
    override fun run() = runnable.run()
}
