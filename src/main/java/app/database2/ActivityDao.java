package app.database2;

import V0.C_2;
import V0.H_2;

import android.os.CancellationSignal;

import app.metrics.MetricsConverter;

import app.converters.ScannerHelper;

import app.util.Utils2;

import kotlin.coroutines.Continuation;

import app.vision.telemetry.s0_2;

public final class ActivityDao implements com.solbeno.data.source.local.dao.ActivityDao {
    public final C_2 database;
    public final ActivityEntityAdapter activityInsertAdapter;
    public final ActivityEntityAdapter activityTagInsertAdapter;
    public final ActivityEntityAdapter activityUpdateAdapter;
    public final ActivityEntityAdapter activityDeleteAdapter;
    public final ActivityStatement removeTagsAdapter;
    public final ActivityStatement tagUpdateAdapter;
    public final ActivityStatement syncStatusAdapter;
    public final ActivityStatement groupUpdateAdapter;
    public final ActivityStatement archiveAdapter;
    public final ActivityStatement restoreAdapter;
    public final ActivityStatement purgeAdapter;
    public final ActivityStatement cleanupAdapter;
    public final ScannerHelper __preparedStmtOfClearActivityTags = new ScannerHelper(14);
    public final MetricsConverter __preparedStmtOfArchiveActivity = new MetricsConverter(14);
    /** The tags converter above, under the name the queries and the tags adapter use. */
    public final MetricsConverter readLock = __preparedStmtOfArchiveActivity;

    /**
     * The trailing ints select which statement or adapter variant each object builds, so two
     * fields with the same type differ only by that number.
     */
    public ActivityDao(C_2 database) {
        this.database = database;
        activityInsertAdapter = new ActivityEntityAdapter(this, database, 0);
        activityTagInsertAdapter = new ActivityEntityAdapter(this, database, 1);
        activityUpdateAdapter = new ActivityEntityAdapter(this, database, 2);
        activityDeleteAdapter = new ActivityEntityAdapter(this, database, 3);
        removeTagsAdapter = new ActivityStatement(database, 3);
        tagUpdateAdapter = new ActivityStatement(database, 4);
        syncStatusAdapter = new ActivityStatement(database, 5);
        groupUpdateAdapter = new ActivityStatement(database, 6);
        archiveAdapter = new ActivityStatement(database, 7);
        restoreAdapter = new ActivityStatement(database, 0);
        purgeAdapter = new ActivityStatement(database, 1);
        cleanupAdapter = new ActivityStatement(database, 2);
    }

    /**
     * Suspends until the query finishes; the signal lets a cancelled coroutine abort the running
     * query.
     */
    public final Object getActivity(long id, Continuation<? super app.activity.store.ActivityEntity> continuation) {
        H_2 query = H_2.o(1, "SELECT * FROM Activity WHERE id = ? LIMIT 1");
        // Binds id to placeholder 1, the only argument declared in the query.
        CancellationSignal cancellationSignal = Utils2.startCancellableLong(query, id, 1);
        return s0_2.a(this.database, cancellationSignal, new AlertDialogWrapper(this, query, 10), continuation);
    }

    public final Object getActivityTags(long id, Continuation<? super app.activity.store.ActivityTagsEntity> continuation) {
        // LIMIT 1 means at most one tag row is read even if several match.
        H_2 query = H_2.o(1, "SELECT * FROM ActivityTags WHERE activityId = ? LIMIT 1");
        CancellationSignal cancellationSignal = Utils2.startCancellableLong(query, id, 1);
        return s0_2.a(this.database, cancellationSignal, new AlertDialogWrapper(this, query, 3), continuation);
    }

    public final Object countActiveActivities(long group, Continuation<? super Integer> continuation) {
        // The column is quoted with backticks because group is an SQL keyword; only rows whose
        // activityStatus is -1 are counted.
        H_2 query = H_2.o(1, "SELECT COUNT(id) FROM Activity WHERE `group` = ? AND activityStatus = -1");
        CancellationSignal cancellationSignal = Utils2.startCancellableLong(query, group, 1);
        return s0_2.a(this.database, cancellationSignal, new AlertDialogWrapper(this, query, 6), continuation);
    }
}
