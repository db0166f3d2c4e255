package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

/** Stands for play-services-tasks' task as app.consent.ConsentStore kind 3 holds it: completed once, listened to. */
class PendingTask {
    private val source = TaskCompletionSource<Any?>()

    fun isComplete(): Boolean = source.task.isComplete

    fun addListener(executor: Executor, listener: OnCompleteListener<Any?>) {
        source.task.addOnCompleteListener(executor, listener)
    }

    fun setResult(result: Any?) = source.setResult(result)
}

/** Told when the task completes. */
fun interface Callback {
    fun onComplete()
}

/** Hands the task's completion on to [callback]. */
class CallbackWrapper(private val callback: Callback) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) = callback.onComplete()
}

/** The executor the listeners run on. */
object MeasurementHandler {
    @JvmField
    val DEFAULT: Executor = TaskExecutors.MAIN_THREAD
}
