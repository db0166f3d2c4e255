package app.backfill

/** Runs the index backfill again and again on the queue; [pending] is the next run. */
class BackfillScheduler(val backfill: Any, val queue: Any) {
    var pending: Any? = null
}
