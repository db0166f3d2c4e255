/*
 * Sends telemetry events for the named library at most once per 30 seconds for each event kind,
 * handing every accepted event to a background executor. The constructor records the app's package
 * and version, starts background tasks for the library version and the settings, and looks up a
 * module version for known library names. logEvent checks shouldLog against lastLogTimes, records
 * the new time, builds the event and resolves the version string before queuing a
 * DispatchRunnable.
 */
package app.vision.telemetry;

import android.content.Context;
import android.os.SystemClock;

import app.camera4.EventBuilder;
import app.parcel.LibraryVersion;
import app.tasks.DispatchRunnable;
import futures.InstallationTask;
import jobs.CallableTask;
import modules.ModuleVersions;
import readers.SettingsReader;
import runtime.AppInfo;
import runtime.SettingsStore;
import runtime.TaskRunner;
import runtime.WorkerExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class ThrottledEventLogger {
    public static final PairMap MODULE_INFO;

    public static ValueList cachedValues;

    public final SettingsStore settings;
    public final String packageName;
    public final String appVersion;
    public final String libraryName;
    public final InstallationTask versionTask;

    public final InstallationTask settingsTask;

    public final int moduleVersion;

    /**
     * Last accepted log time for each EventKind, in elapsedRealtime milliseconds.
     */
    public final HashMap lastLogTimes = new HashMap();

    public final HashMap eventData = new HashMap();

    public final EventSink sink;

    static {
        // Read as a key followed by its value: optional-module-barcode maps to
        // com.google.android.gms.vision.barcode. The getClass calls make a null entry fail at
        // once.
        Object[] modules = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        modules[0].getClass();
        modules[1].getClass();
        MODULE_INFO = new PairMap(modules);
    }

    public ThrottledEventLogger(Context context, SettingsStore settings, TransportSink sink, String libraryName) {
        this.packageName = context.getPackageName();
        this.appVersion = AppInfo.versionOf(context);
        this.settings = settings;
        this.sink = sink;
        Startup.init();
        this.libraryName = libraryName;
        this.versionTask = TaskRunner.getInstance().submit(new CallableTask(2, this));
        this.settingsTask = TaskRunner.getInstance().submit(new SettingsReader(settings, 1));
        PairMap modules = MODULE_INFO;
        // Library names not in MODULE_INFO get -1. The others take their version from
        // ModuleVersions.remoteVersion for the mapped module name.
        this.moduleVersion = modules.containsKey(libraryName) ? ModuleVersions.remoteVersion(context, (String) modules.get(libraryName), false) : -1;
    }

    /**
     * Nearest-rank percentile: the index is ceil(d/100 × size) − 1, never less than 0. With 10
     * items and d = 90, ceil(9.0) − 1 gives index 8, and d = 0 gives index 0. The list must
     * already be sorted ascending, because nothing here sorts it, and an empty list throws
     * IndexOutOfBoundsException.
     */
    public static long percentile(ArrayList arrayList, double d) {
        return (Long) arrayList.get(Math.max(((int) Math.ceil((d / 100.0d) * arrayList.size())) - 1, 0));
    }

    public final void logEvent(EventSupplier supplier, EventKind eventKind) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!shouldLog(eventKind, elapsedRealtime)) {
            return;
        }
        // The time is recorded before the event is built, so even if supplier.create throws, this
        // kind stays blocked for the next 30 seconds.
        this.lastLogTimes.put(eventKind, Long.valueOf(elapsedRealtime));
        EventBuilder event = supplier.create();
        String version = getVersion();
        Object marker = TaskRunner.marker;
        WorkerExecutor.INSTANCE.execute(new DispatchRunnable(this, event, eventKind, version, 2, 0));
    }

    /**
     * Uses the background task's result once it has succeeded. While the task is pending, or after
     * it fails, falls back to LibraryVersion's lookup for libraryName.
     */
    public final String getVersion() {
        if (this.versionTask.isSuccessful()) {
            return (String) this.versionTask.getResult();
        }
        return LibraryVersion.instance.versionOf(this.libraryName);
    }

    public final boolean shouldLog(EventKind eventKind, long now) {
        // A kind logged 30000 ms ago or less is dropped, so a call exactly 30 s after the last one
        // is still blocked, while 30001 ms lets it through. Kinds never logged always pass.
        if (this.lastLogTimes.get(eventKind) != null && now - ((Long) this.lastLogTimes.get(eventKind)).longValue() <= TimeUnit.SECONDS.toMillis(30L)) {
            return false;
        }
        return true;
    }
}
