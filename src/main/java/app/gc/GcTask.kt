package app.gc

/** Runs garbage collection again and again on the queue; [pending] is the next run. */
class GcTask(val runner: Any, val gcScheduler: Any?, val queue: Any) {
    var started = false
    var pending: Any? = null
}
