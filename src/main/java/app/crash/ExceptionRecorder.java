/*
 * Hands a non-null throwable to the report controller's executor, wrapped with its timestamp and
 * calling thread in a MessagingComponent inside a DispatchCallable; null input is only logged.
 */
package app.crash;

import app.executor.TaskExecutor;
import app.reporting.CrashCore;
import app.reporting.MessagingComponent;
import app.reporting.ReportController;
import app.task.DispatchCallable;

import android.util.Log;

public final class ExceptionRecorder {
    public final CrashCore core;

    public ExceptionRecorder(CrashCore dataCollectionArbiter) {
        this.core = dataCollectionArbiter;
    }

    public final void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
            return;
        }
        ReportController sessionController = core.reportController;
        // Time and thread are captured here on the caller, before the work is queued, so they
        // describe the thread that called recordException rather than the executor's.
        Thread currentThread = Thread.currentThread();
        sessionController.getClass();
        MessagingComponent controllerRunnable_recordNonFatalException = new MessagingComponent(sessionController, System.currentTimeMillis(), throwable, currentThread);
        TaskExecutor crashlyticsSyntheticExecutor = sessionController.executor;
        crashlyticsSyntheticExecutor.getClass();
        DispatchCallable dispatchCallable = new DispatchCallable(4, crashlyticsSyntheticExecutor, controllerRunnable_recordNonFatalException);
        crashlyticsSyntheticExecutor.execute(dispatchCallable);
    }
}
