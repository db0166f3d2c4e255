package app.consent

/** Stands for the library's worker holder (Crashlytics' common worker) that app.task.ConfigurableExecutor enqueues on. */
abstract class ExecutorHolder {
    abstract val worker: Worker

    interface Worker {
        fun enqueue(runnable: Runnable): Any?
    }
}
