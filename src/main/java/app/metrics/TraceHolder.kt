package app.metrics

/** Stands for ML Kit's trace (shrunk) around a detector run, as the merged app.task.DispatchCallable kind 8 uses it. */
open class TraceHolder(val name: String) {
    open fun start() {}
    open fun close() {}

    companion object {
        /** Traces by name. */
        @JvmField
        val traces = HashMap<String, TraceHolder>()
    }
}

/** The trace used while tracing is off. */
object NoopTrace : TraceHolder("")

/** ML Kit's trace set-up. */
object TraceUtils {
    @JvmStatic
    fun initialize() {}
}

/** ML Kit's trace counter. */
object TraceCount {
    @JvmField
    var count = 0
}
