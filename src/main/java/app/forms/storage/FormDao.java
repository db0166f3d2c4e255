/*
 * Reads and writes the Form table and the related PreloadedData, SubFormData and ActivityForm
 * tables. Reads acquire a RoomSQLiteQuery and run a FormListQuery whose id picks the mapping.
 * Writes are wrapped in DaoTask or StatementTask callables that RoomCoroutines.execute runs on the
 * same database. The three insert adapters and the status statement are built once in the
 * constructor and held in final fields. The PreloadedData adapter reaches back into __converters.
 */
package app.forms.storage;

import app.vision.telemetry.RoomCoroutines;
import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.scan4.ScannerHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.catalog.dao.DaoTask;
import elviren.SubFormItemRecord;
import java.util.List;
import java.util.concurrent.Callable;
import preload.PreloadedDataEntity;
import preload.SubFormEntityData;
import app.util.Utils2;
import android.os.CancellationSignal;
import app.activity.store.ActivityFormEntity;
import app.database.insert.StatementTask;
import app.vision.telemetry.SqlPlaceholders;

public final class FormDao implements com.solbeno.data.source.local.dao.FormDao {
    public final ScannerHelper __converters = new ScannerHelper(14);
    public final Database database;
    public final FormInsertAdapter formInsertAdapter;
    public final FormStatusUpdate formStatusUpdate;
    public final FormInsertAdapter preloadedInsertAdapter;
    public final FormInsertAdapter subFormInsertAdapter;

    public FormDao(Database database) {
        this.database = database;
        // Adapter ids 0, 1 and 2 select the Form, PreloadedData and SubFormData insert statements
        // in FormInsertAdapter.
        this.formInsertAdapter = new FormInsertAdapter(this, database, 0);
        this.preloadedInsertAdapter = new FormInsertAdapter(this, database, 1);
        this.subFormInsertAdapter = new FormInsertAdapter(this, database, 2);
        new FormStatusUpdate(database, 0);
        // Id 1 picks the statement that sets status 11 on the row with a bound id, which is the
        // one deleteSubForm uses.
        this.formStatusUpdate = new FormStatusUpdate(database, 1);
    }

    public final Object findFormById(long j, Continuation<? super elviren.SubFormItemRecord> continuationImpl) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM Form WHERE id = ? LIMIT 1");
        // Query id 2 returns the one Form row with this id, or null when none exists.
        // findActivityFormOrNull uses the same SQL and query id.
        return RoomCoroutines.execute(this.database, Utils2.startCancellableLong(acquire, j, 1), new FormListQuery(this, acquire, 2), continuationImpl);
    }

    public final Object findAll(Continuation<? super List<SubFormItemRecord>> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(0, "SELECT * FROM Form");
        // There is no argument to bind, so a fresh CancellationSignal is passed. Query id 0 maps
        // every Form row into a list.
        return RoomCoroutines.execute(this.database, new CancellationSignal(), new FormListQuery(this, acquire, 0), continuation);
    }

    public final Object findActivityFormOrNull(long j, Continuation<? super SubFormItemRecord> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM Form WHERE id = ? LIMIT 1");
        return RoomCoroutines.execute(this.database, Utils2.startCancellableLong(acquire, j, 1), new FormListQuery(this, acquire, 2), continuation);
    }

    public final Object getFormsByIds(List<Long> ids, Continuation<? super List<SubFormItemRecord>> continuation) {
        // The statement is acquired for ids.size() arguments, and the ids are bound at indexes 1
        // to n in list order. For [7, 9], 7 goes to index 1 and 9 to index 2. A null element
        // throws a NullPointerException at longValue().
        StringBuilder builder = new StringBuilder("SELECT * FROM Form WHERE id IN (");
        SqlPlaceholders.appendPlaceholders(ids.size(), builder);
        builder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(ids.size(), builder.toString());
        int index = 1;
        for (Long id : ids) {
            acquire.bindLong(id.longValue(), index);
            index++;
        }
        return RoomCoroutines.execute(this.database, new CancellationSignal(), new FormListQuery(this, acquire, 1), continuation);
    }

    public final Object searchFormsByName(String query, Continuation<? super List<SubFormItemRecord>> continuation) {
        // The argument is wrapped in % on both sides, so "ab" matches any name containing ab. Note
        // that bindString takes the index first, unlike bindLong, which takes the value first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM Form WHERE name LIKE '%' || ? || '%'");
        acquire.bindString(1, query);
        return RoomCoroutines.execute(this.database, new CancellationSignal(), new FormListQuery(this, acquire, 5), continuation);
    }

    public final Object getActivityForm(long activityId, Continuation<? super List<ActivityFormEntity>> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM ActivityForm WHERE activityId = ?");
        // Query id 3 returns every ActivityForm row for the activity as a list, which is empty
        // when there are none.
        return RoomCoroutines.execute(this.database, Utils2.startCancellableLong(acquire, activityId, 1), new FormListQuery(this, acquire, 3), continuation);
    }

    public final Object deleteSubForm(long formId, Continuation<? super Integer> continuation) {
        // Runs formStatusUpdate for this id, which sets that Form row's status to 11; the row
        // stays in the table.
        return RoomCoroutines.execute(this.database, new StatementTask(this.database, this.formStatusUpdate, formId), continuation);
    }

    public final Object insertForm(SubFormItemRecord form, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, (Callable) new DaoTask(16, this, form), continuation);
    }

    public final Object insertPreloadedData(PreloadedDataEntity data, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, (Callable) new DaoTask(17, this, data), continuation);
    }

    public final Object insertSubFormData(SubFormEntityData data, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, (Callable) new DaoTask(18, this, data), continuation);
    }

    public final Object deleteFormByIds(List<Long> ids, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, (Callable) new DaoTask(15, this, ids), continuation);
    }
}
