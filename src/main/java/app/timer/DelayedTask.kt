package app.timer

import java.util.concurrent.ScheduledFuture

/** A task of the serial queue that runs once after a delay, unless cancelled first. */
class DelayedTask(val queue: app.async.TaskQueue, val kind: Any, val task: Any) : Runnable {
    var future: ScheduledFuture<*>? = null

    fun markDone() {
        future = null
    }

    /** Runs on the queue's thread; a cancelled task has no future and does nothing. */
    override fun run() {
        queue.verifyThread()
        if (future != null) {
            markDone()
            (task as Runnable).run()
        }
    }

    fun cancel() {
        future?.cancel(false)
        markDone()
    }
}
