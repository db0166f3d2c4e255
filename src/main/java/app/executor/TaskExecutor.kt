package app.executor

import java.util.concurrent.Callable

/** Stands for Crashlytics' background worker as app.crash.ExceptionRecorder queues on it (submit). */
interface TaskExecutor {
    fun execute(task: Callable<*>): Any?
}
