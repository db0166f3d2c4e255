/*
 * Reads and writes form controls, sub-form data and activity-form links on one Database. Each read
 * acquires a RoomSQLiteQuery for its SQL and runs it through RoomCoroutines.execute with a
 * FormControlQuery, whose id picks how the cursor is mapped and which closes the cursor and
 * releases the statement. The single write hands the whole list to one InsertTask with the insert
 * adapter built in the constructor.
 */
package app.forms.storage;

import app.vision.telemetry.RoomCoroutines;
import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import app.database.insert.EntityInsertAdapter;
import update.EntityUpdateAdapter;
import app.util.Utils2;
import app.database.insert.InsertTask;
import java.util.List;

public final class FormControlDao implements com.solbeno.data.source.local.dao.FormControlDao {
    public final Database __db;
    public final EntityInsertAdapter __insertAdapterOfActivityFormEntity;
    public final EntityUpdateAdapter __updateAdapterOfSubFormEntityData;
    // The database and the adapters under the names the write tasks use (DaoTask, RowUpdateTask).
    public final Database database;
    public final EntityInsertAdapter insertAdapter;
    public final FormControlStatement updateAdapter;

    public FormControlDao(Database database) {
        this.__db = database;
        this.__insertAdapterOfActivityFormEntity = new EntityInsertAdapter(this, database, 13);
        this.__updateAdapterOfSubFormEntityData = new EntityUpdateAdapter(this, database, 3);
        this.database = database;
        // This is the same instance as __insertAdapterOfActivityFormEntity, not a second adapter.
        // updateAdapter, by contrast, is a new FormControlStatement, separate from
        // __updateAdapterOfSubFormEntityData.
        this.insertAdapter = this.__insertAdapterOfActivityFormEntity;
        this.updateAdapter = new FormControlStatement(database);
    }

    public final Object findActivityForm(long j, long j2, Continuation<? super app.activity.store.ActivityFormEntity> continuation) {
        // There are two placeholders. formId is bound here at index 1, while activityId goes with
        // index 2 to Utils2.startCancellableLong, whose result fills the slot that FormDao.findAll
        // fills with a new CancellationSignal. Query id 3 falls to FormControlQuery's default
        // branch, which returns the first ActivityForm row or null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(2, "SELECT * FROM ActivityForm WHERE formId = ? AND activityId = ?");
        acquire.bindLong(j, 1);
        return RoomCoroutines.execute(this.__db, Utils2.startCancellableLong(acquire, j2, 2), new FormControlQuery(this, acquire, 3), continuation);
    }

    public final Object findBasicControlForSubForm(long j, Continuation<? super form.controls.BasicControlsEntity> continuation) {
        // LIMIT 1 with query id 1 yields one BasicControlsEntity, or null when the sub-form has no
        // controls. With no ORDER BY, SQLite decides which of several rows comes back.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM BasicControls WHERE subFormId= ? LIMIT 1");
        return RoomCoroutines.execute(this.__db, Utils2.startCancellableLong(acquire, j, 1), new FormControlQuery(this, acquire, 1), continuation);
    }

    public final Object findBasicControlsBySubForm(long j, Continuation<? super java.util.List<form.controls.BasicControlsEntity>> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM BasicControls WHERE subFormId= ?");
        return RoomCoroutines.execute(this.__db, Utils2.startCancellableLong(acquire, j, 1), new FormControlQuery(this, acquire, 0), continuation);
    }

    public final Object findSubFormData(long j, long j2, int i, int i2, Continuation<? super preload.SubFormEntityData> continuation) {
        // "order" is quoted because it is an SQL keyword. j, j2 and i are bound at indexes 1 to 3,
        // and i2 goes with index 4 to startCancellableLong. Query id 2 returns the first matching
        // row or null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(4, "SELECT * FROM SubFormData WHERE profileId= ? AND subFormId = ? AND type =? AND \"order\" =?  LIMIT 1");
        acquire.bindLong(j, 1);
        acquire.bindLong(j2, 2);
        acquire.bindLong(i, 3);
        return RoomCoroutines.execute(this.__db, Utils2.startCancellableLong(acquire, i2, 4), new FormControlQuery(this, acquire, 2), continuation);
    }

    public final Object insertControls(List<form.controls.BasicControlsEntity> controls, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.__db, new InsertTask(this.__db, this.__insertAdapterOfActivityFormEntity, controls), continuation);
    }
}
