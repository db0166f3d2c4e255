package app.vision.telemetry

/** An action handed on to run later (posted to a view or a handler): running it does [execute]. */
abstract class DeferredAction : Runnable {
    abstract fun execute()

    override fun run() = execute()
}
