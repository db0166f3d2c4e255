/*
 * Data access for activities and their related rows. Most reads build an H_2 query whose first
 * argument equals the SQL's count of ? placeholders, take a CancellationSignal from
 * Utils2.startCancellableLong or startCancellable when there is an argument and a fresh one
 * otherwise, and pass both to s0_2.a with an AlertDialogWrapper whose kind selects the result
 * mapping. Writes other than removeActivities pass an InsertTask over an entity adapter, or a
 * StatementTask over a prepared statement, to s0_2.b; all twelve are built once in the
 * constructor. The queries treat activityStatus -1 as active and 0 as pending.
 */
package app.database2;

import V0.C_2;
import V0.H_2;

import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.activity.store.ActivityEntity;
import app.activity.store.ActivityTagsEntity;
import app.database.insert.InsertTask;
import app.database.insert.StatementTask;

import java.util.List;

import app.metrics.MetricsConverter;

import app.scan4.ScannerHelper;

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
    /**
     * Final and aliased by readLock below, so both names always refer to this one converter
     * instance.
     */
    public final MetricsConverter __preparedStmtOfArchiveActivity = new MetricsConverter(14);
    /** The tags converter above, under the name the queries and the tags adapter use. */
    public final MetricsConverter readLock = __preparedStmtOfArchiveActivity;

    /**
     * The methods below reach each adapter by field, so the pairs that matter are: restoreAdapter
     * (kind 0) for upsertPolyline, purgeAdapter (1) for removeAllActivities, cleanupAdapter (2)
     * for deleteAllReferences, syncStatusAdapter (5) for updateActivityPlatformStatus and
     * groupUpdateAdapter (6) for updateActivityStatus. Every adapter gets the same database.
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

    public final Object getActivity(long id, Continuation<? super app.activity.store.ActivityEntity> continuation) {
        // LIMIT 1 caps the result at one entity; id and position 1 go to
        // Utils2.startCancellableLong, and the signal it returns travels with the query into
        // s0_2.a.
        H_2 query = H_2.o(1, "SELECT * FROM Activity WHERE id = ? LIMIT 1");
        CancellationSignal cancellationSignal = Utils2.startCancellableLong(query, id, 1);
        return s0_2.a(this.database, cancellationSignal, new AlertDialogWrapper(this, query, 10), continuation);
    }

    public final Object getActivityTags(long id, Continuation<? super app.activity.store.ActivityTagsEntity> continuation) {
        // Looks tags up by activityId, not by the tag row's own id, so one activity yields at most
        // one tag row.
        H_2 query = H_2.o(1, "SELECT * FROM ActivityTags WHERE activityId = ? LIMIT 1");
        CancellationSignal cancellationSignal = Utils2.startCancellableLong(query, id, 1);
        return s0_2.a(this.database, cancellationSignal, new AlertDialogWrapper(this, query, 3), continuation);
    }

    public final Object countActiveActivities(long group, Continuation<? super Integer> continuation) {
        // Counts only status -1 rows in the group; the backticks are needed because group is an
        // SQL keyword.
        H_2 query = H_2.o(1, "SELECT COUNT(id) FROM Activity WHERE `group` = ? AND activityStatus = -1");
        CancellationSignal cancellationSignal = Utils2.startCancellableLong(query, group, 1);
        return s0_2.a(this.database, cancellationSignal, new AlertDialogWrapper(this, query, 6), continuation);
    }
    /** Runs a read whose kind picks the row mapping in QueryCallable. */
    private Object read(H_2 query, int kind, Continuation continuation) {
        // The fresh signal is not linked to the query, which suits the zero-argument SQL that
        // every caller of read passes.
        return s0_2.a(this.database, new CancellationSignal(), new AlertDialogWrapper(this, query, kind), continuation);
    }

    private Object readById(String sql, long id, int kind, Continuation continuation) {
        // Same path as getActivity: one ? placeholder, with id handed to startCancellableLong at
        // position 1.
        H_2 query = H_2.o(1, sql);
        CancellationSignal cancellationSignal = Utils2.startCancellableLong(query, id, 1);
        return s0_2.a(this.database, cancellationSignal, new AlertDialogWrapper(this, query, kind), continuation);
    }

    private Object readByText(String sql, String text, int kind, Continuation continuation) {
        H_2 query = H_2.o(1, sql);
        // Argument order differs from the long variant: position comes before the text in
        // Utils2.startCancellable.
        CancellationSignal cancellationSignal = Utils2.startCancellable(query, 1, text);
        return s0_2.a(this.database, cancellationSignal, new AlertDialogWrapper(this, query, kind), continuation);
    }

    public final Object getAllActivities(Continuation<? super List<ActivityEntity>> continuation) {
        return read(H_2.o(0, "SELECT * FROM Activity"), 16, continuation);
    }

    public final Object getAllActivitiesIds(Continuation<? super List<app.activity.store.ActivityData>> continuation) {
        // Read by position: id, group, order.
        return read(H_2.o(0, "SELECT id, `group`, `order` FROM Activity"), 0, continuation);
    }

    public final Object getActiveActivities(Continuation<? super List<ActivityEntity>> continuation) {
        // Sorted by group, then by order within it, so rows of one group come out together in
        // their set sequence.
        return read(H_2.o(0, "SELECT * FROM Activity WHERE activityStatus = -1 ORDER BY `group`, `order`"), 1, continuation);
    }

    public final Object getActivitiesByGroup(long group, Continuation<? super List<ActivityEntity>> continuation) {
        // Includes every status, unlike getActiveActivities.
        return readById("SELECT * FROM Activity WHERE `group` = ? ORDER BY `order`", group, 2, continuation);
    }

    public final Object getActivitiesNotSent(Continuation<? super List<ActivityEntity>> continuation) {
        // GROUP BY group over SELECT * returns at most one row per group value, so a group holding
        // several status-0 activities contributes only one of them.
        return read(H_2.o(0, "SELECT * FROM Activity WHERE activityStatus = 0 GROUP BY `group`"), 13, continuation);
    }

    public final Object getPendingActivity(long id, Continuation<? super ActivityEntity> continuation) {
        // Matches only status 0: after generateReport sets the row to 1 this id no longer matches,
        // and schedule brings it back to 0.
        return readById("SELECT * FROM Activity WHERE id = ? AND activityStatus = 0 LIMIT 1", id, 9, continuation);
    }

    public final Object getActivityStatus(long id, Continuation<? super Integer> continuation) {
        // Has no LIMIT; kind 11 is shared with countActivitiesByGroup, as both read one integer
        // column.
        return readById("SELECT activityStatus FROM Activity WHERE id = ?", id, 11, continuation);
    }

    public final Object countActivitiesByGroup(long group, Continuation<? super Integer> continuation) {
        // Unlike countActiveActivities, this counts rows of every status in the group.
        return readById("SELECT COUNT(id) FROM Activity WHERE `group` = ?", group, 11, continuation);
    }

    public final Object searchActiveActivities(String name, Continuation<? super List<ActivityEntity>> continuation) {
        // The name is placed between % signs, so any substring matches and a % or _ inside name
        // acts as a wildcard; for example, pipe matches Main pipe repair. GROUP BY again keeps at
        // most one row per group.
        return readByText("SELECT * FROM Activity WHERE activityStatus = -1 AND name LIKE '%' || ? || '%' GROUP BY `group`", name, 5, continuation);
    }

    public final Object searchPendingActivities(String name, Continuation<? super List<ActivityEntity>> continuation) {
        // The same search restricted to status 0, so active (-1) rows never appear.
        return readByText("SELECT * FROM Activity WHERE activityStatus = 0 AND name LIKE '%' || ? || '%' GROUP BY `group`", name, 14, continuation);
    }

    public final Object getAllTags(Continuation<? super List<ActivityTagsEntity>> continuation) {
        return read(H_2.o(0, "SELECT * FROM ActivityTags"), 4, continuation);
    }

    public final Object getActivityReferences(long activityId, Continuation<? super List<app.activity.store.ActivityReferencesEntity>> continuation) {
        return readById("SELECT * FROM ActivityReferences WHERE activityId = ?", activityId, 7, continuation);
    }

    public final Object getDistinct(Continuation<? super List<app.activity.store.ActivityReferencesEntity>> continuation) {
        // The subquery keeps only references whose activity has status -1; references of pending
        // or other activities are left out.
        return read(H_2.o(0, "SELECT * FROM ActivityReferences WHERE activityId IN (SELECT id FROM Activity WHERE activityStatus = -1)"), 8, continuation);
    }

    public final Object getActivityFormsByActivityId(long activityId, Continuation<? super List<app.activity.store.ActivityFormEntity>> continuation) {
        return readById("SELECT * FROM ActivityForm WHERE activityId = ?", activityId, 12, continuation);
    }

    public final Object getActivityRoutes(Continuation<? super List<app.activity.store.ActivityRouteEntity>> continuation) {
        return read(H_2.o(0, "SELECT * FROM ActivityRoute"), 15, continuation);
    }

    public final Object getActivityIdsForTagWhere(Z0.a query, Continuation<? super List<Long>> continuation) {
        // The caller supplies the whole query, so its first column must hold the ids that
        // IdListCallable reads as longs; no signal is tied to it.
        return s0_2.a(this.database, new CancellationSignal(), new IdListCallable(this, query, 0), continuation);
    }

    public final Object getActivityIdsForReferenceWhere(Z0.a query, Continuation<? super List<Long>> continuation) {
        // Same as the tag variant; IdListCallable runs identical code for kinds 0 and 1.
        return s0_2.a(this.database, new CancellationSignal(), new IdListCallable(this, query, 1), continuation);
    }

    public final Object upsertActivity(ActivityEntity activity, Continuation<? super kotlin.Unit> continuation) {
        // Each insert pairs the database with the entity adapter that matches the row type and
        // runs through s0_2.b.
        return s0_2.b(this.database, new InsertTask(this.database, this.activityInsertAdapter, activity), continuation);
    }

    public final Object insertActivityTags(ActivityTagsEntity tags, Continuation<? super kotlin.Unit> continuation) {
        return s0_2.b(this.database, new InsertTask(this.database, this.activityTagInsertAdapter, tags), continuation);
    }

    public final Object insertAllActivityMobileForms(List<app.activity.store.ActivityFormEntity> forms, Continuation<? super kotlin.Unit> continuation) {
        // Adapter kind 2 writes ActivityForm rows.
        return s0_2.b(this.database, new InsertTask(this.database, this.activityUpdateAdapter, forms), continuation);
    }

    public final Object insertAllActivityReferences(List<app.activity.store.ActivityReferencesEntity> references, Continuation<? super kotlin.Unit> continuation) {
        // Adapter kind 3 writes ActivityReferences rows.
        return s0_2.b(this.database, new InsertTask(this.database, this.activityDeleteAdapter, references), continuation);
    }

    public final Object upsertPolyline(String route, Continuation<? super Integer> continuation) {
        // route goes to the kind-0 statement held in restoreAdapter; the Integer result comes back
        // through the StatementTask.
        return s0_2.b(this.database, new StatementTask(this.database, this.restoreAdapter, route), continuation);
    }

    public final Object removeAllActivities(Continuation<? super Integer> continuation) {
        return s0_2.b(this.database, new StatementTask(this.database, this.purgeAdapter), continuation);
    }

    public final Object deleteAllReferences(Continuation<? super Integer> continuation) {
        return s0_2.b(this.database, new StatementTask(this.database, this.cleanupAdapter), continuation);
    }

    public final Object removeActivities(List<Long> ids, Continuation<? super Integer> continuation) {
        // Builds one placeholder per id: ids [4, 9] give DELETE FROM Activity WHERE id IN (?,?),
        // with 4 bound at 1 and 9 at 2 because bind positions start at 1. An empty list yields IN
        // ().
        return s0_2.b(this.database, () -> {
            StringBuilder sql = new StringBuilder("DELETE FROM Activity WHERE id IN (");
            for (int i = 0; i < ids.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
            }
            sql.append(")");
            SupportSQLiteStatement statement = this.database.compileStatement(sql.toString());
            for (int i = 0; i < ids.size(); i++) {
                statement.bindLong(i + 1, ids.get(i));
            }
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction in finally rolls the delete back.
            this.database.beginTransaction();
            try {
                int changed = statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return changed;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }

    public final Object updateActivityStatus(int status, long id, Continuation<? super Integer> continuation) {
        // status and id are handed to the StatementTask in that order.
        return s0_2.b(this.database, new StatementTask(this.database, this.groupUpdateAdapter, status, id), continuation);
    }

    public final Object updateActivityPlatformStatus(int platformStatus, long id, Continuation<? super Integer> continuation) {
        return s0_2.b(this.database, new StatementTask(this.database, this.syncStatusAdapter, platformStatus, id), continuation);
    }

    public final Object schedule(long activityId, Continuation<? super Integer> continuation) {
        // Sets status 0, the value that getPendingActivity and getActivitiesNotSent select.
        return updateActivityStatus(0, activityId, continuation);
    }

    public final Object generateReport(long activityId, Continuation<? super Integer> continuation) {
        // Sets status 1, which none of the status queries here select, so the row drops out of
        // both the active and the pending lists.
        return updateActivityStatus(1, activityId, continuation);
    }
}
