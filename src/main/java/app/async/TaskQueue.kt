package app.async

import android.util.Log
import app.timer.DelayedTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** Debug logging with a format string. */
object Logs {
    @JvmStatic
    fun debug(tag: String, format: String, vararg args: Any?) {
        Log.d(tag, String.format(format, *args))
    }
}

/** What a delayed task of the queue is for. */
enum class TimerKind { ALL, LISTEN_STREAM_IDLE, WRITE_STREAM_IDLE, ONLINE_STATE_TIMEOUT, INDEX_BACKFILL, GARBAGE_COLLECTION }

/** A serial queue: every task runs on its one thread, delayed ones through [enqueueAfterDelay]. */
class TaskQueue {
    private var thread: Thread? = null
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r -> Thread(r).also { thread = it } }

    fun enqueueAfterDelay(kind: TimerKind, delayMs: Long, task: Runnable): DelayedTask {
        val delayed = DelayedTask(this, kind, task)
        delayed.future = executor.schedule(delayed, delayMs, TimeUnit.MILLISECONDS)
        return delayed
    }

    fun verifyThread() {
        check(Thread.currentThread() === thread) { "We are running on the wrong thread" }
    }
}
