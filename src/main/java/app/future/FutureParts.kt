package app.future

import java.util.concurrent.TimeUnit

/** Stands for concurrent-futures' CallbackToFutureAdapter.Completer as app.task.DelayedTaskFuture (CameraX's HandlerScheduledFuture) calls it: set and setException. */
interface ResultCallback {
    fun onResult(value: Any?): Boolean
    fun onError(error: Throwable): Boolean
}

/** Stands for CallbackToFutureAdapter.SafeFuture: [delegate] is the future its completer resolves. */
abstract class ResultFuture(@JvmField val delegate: Delegate) {
    abstract fun cancel(mayInterruptIfRunning: Boolean): Boolean
    abstract fun isCancelled(): Boolean

    interface Delegate {
        fun get(): Any?
        fun get(timeout: Long, unit: TimeUnit): Any?
        fun isDone(): Boolean
    }
}
