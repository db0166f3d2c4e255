package app.taskutil

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls. (Tasks' continuation that hands a task's outcome to a completion source.)
class ForwardingListener(private val kind: Int, private val source: TaskCompletionSource<Any?>) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) { if (task.isSuccessful) source.setResult(task.result) else source.setException(task.exception ?: java.util.concurrent.CancellationException()) }
}
