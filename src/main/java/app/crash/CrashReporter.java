package app.crash;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.collect.DataCollectionToken;

/** Stands for Crashlytics' CrashlyticsController as the merged app.task.DispatchCallable (kinds 5 and 6) reads it. */
public abstract class CrashReporter {
    public static final CrashFileFilter crashFileFilter = new CrashFileFilter();

    public DataCollectionToken dataCollection;
    public Workers workers;
    public FileStore fileStore;
    public ReportManager reportManager;
    public TaskCompletionSource<Void> unsentReports;

    public abstract void handle(String sessionId, Boolean flag);

    public static void handle(CrashReporter reporter, String sessionId, Boolean flag) {
        reporter.handle(sessionId, flag);
    }

    public static class Workers {
        public Object executor;
    }

    public static class FileStore {
        public Object filesDir;
    }

    public static class ReportManager {
        public Object cleaner;
    }
}
