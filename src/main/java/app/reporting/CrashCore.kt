package app.reporting

import app.executor.TaskExecutor

/** Stands for Crashlytics' CrashlyticsCore as app.crash.ExceptionRecorder (FirebaseCrashlytics.recordException) reads it. */
class CrashCore(@JvmField val reportController: ReportController)

/** Stands for Crashlytics' CrashlyticsController: its worker and the non-fatal write. */
abstract class ReportController(@JvmField val executor: TaskExecutor) {
    abstract fun writeNonFatalException(timestampMillis: Long, throwable: Throwable, thread: Thread)
}

/** Stands for the controller's recordNonFatalException runnable. */
class MessagingComponent(
    private val controller: ReportController,
    private val timestampMillis: Long,
    private val throwable: Throwable,
    private val thread: Thread,
) : Runnable {
    override fun run() = controller.writeNonFatalException(timestampMillis, throwable, thread)
}
