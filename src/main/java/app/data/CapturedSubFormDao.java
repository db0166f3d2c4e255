/*
 * Implements the captured sub-form data-access interface over the Database it is given. Reads
 * build a RoomSQLiteQuery and run it with a CapturedSubFormQuery whose kind number picks the row
 * mapping. Writes hand a callable or task, built around one of five CapturedSubFormStatement
 * objects made once in the constructor, to RoomCoroutines.execute. Every method returns what that
 * execute call returns for its Continuation. The helper classes reach the database, statements and
 * converters through this class's public fields.
 */
package app.data;

import android.os.CancellationSignal;

import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.database.insert.EntityInsertAdapter;
import app.database.insert.InsertTask;
import app.database.insert.StatementTask;
import app.scan4.ScannerHelper;
import kotlin.coroutines.Continuation;
import app.converters.SubFormStatusConverter;
import helpers.QueryHelper;
import app.vision.telemetry.RoomCoroutines;

import com.solbeno.domain.models.forms.subforms.SubFormStatus;

import elviren.CapturedSubFormEntity;

import java.time.LocalDateTime;

public final class CapturedSubFormDao implements com.solbeno.data.source.local.dao.CapturedSubFormDao {
    /**
     * The query and update helpers touch this field only through getClass() before calling
     * ScannerHelper's static date parse and format methods.
     */
    public final ScannerHelper dateConverter = new ScannerHelper(14);
    public final SubFormStatusConverter statusConverter = new SubFormStatusConverter();
    public final Database database;
    /**
     * Built from this DAO and the database; insert hands it to InsertTask together with the
     * entity.
     */
    public final EntityInsertAdapter invalidationTracker;
    public final CapturedSubFormStatement updateSubFormStatement;
    public final CapturedSubFormStatement deleteByCaptureStatement;
    public final CapturedSubFormStatement deleteAllStatement;
    public final CapturedSubFormStatement deleteBySubFormStatement;
    public final CapturedSubFormStatement updateStatusStatement;

    /**
     * Each kind number selects its SQL in CapturedSubFormStatement.createQuery. Kind 0 updates
     * time, position and status, 1 deletes by capture, 2 deletes every row, 3 deletes by capture
     * and sub-form, and 4 falls through to the default status-only update.
     */
    public CapturedSubFormDao(Database __db) {
        this.database = __db;
        this.invalidationTracker = new EntityInsertAdapter(this, __db, 3);
        this.updateSubFormStatement = new CapturedSubFormStatement(__db, 0);
        this.deleteByCaptureStatement = new CapturedSubFormStatement(__db, 1);
        this.deleteAllStatement = new CapturedSubFormStatement(__db, 2);
        this.deleteBySubFormStatement = new CapturedSubFormStatement(__db, 3);
        this.updateStatusStatement = new CapturedSubFormStatement(__db, 4);
    }

    /**
     * Binds the sub-form id, capture id and repeater sub-group id to the three placeholders, then
     * runs query kind 0, which maps at most the first matching row and yields null when none
     * match.
     */
    public final Object findBySubFormId(long j, String str, String str2, Continuation<? super elviren.CapturedSubFormEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(3, "SELECT * FROM CapturedSubForm WHERE subFormId = ? AND captureId = ? AND repeaterSubGroupId = ?");
        query.bindLong(j, 1);
        query.bindString(2, str);
        query.bindString(3, str2);
        return RoomCoroutines.execute(this.database, new CancellationSignal(), new CapturedSubFormQuery(this, query, 0), continuation);
    }

    /**
     * Kind 1 maps every row sharing the capture id into a list, empty when none match; the
     * cancellation signal comes from QueryHelper, which is also handed the query, index 1 and the
     * capture id.
     */
    public final Object findByCaptureId(String str, Continuation<? super java.util.List<elviren.CapturedSubFormEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM CapturedSubForm WHERE captureId = ?");
        CancellationSignal signal = QueryHelper.bindAndCreateSignal(query, 1, str);
        return RoomCoroutines.execute(this.database, signal, new CapturedSubFormQuery(this, query, 1), continuation);
    }

    public final Object findAll(Continuation<? super java.util.List<elviren.CapturedSubFormEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM CapturedSubForm");
        // Kind 2 maps every row to a list.
        return RoomCoroutines.execute(this.database, new CancellationSignal(), new CapturedSubFormQuery(this, query, 2), continuation);
    }

    public final Object insert(CapturedSubFormEntity entity, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, new InsertTask(this.database, this.invalidationTracker, entity), continuation);
    }

    /**
     * SubFormUpdateCallable formats the date and status to strings and binds all six values to the
     * kind 0 UPDATE, so only the row with this sub-form id and capture id changes.
     */
    public final Object updateCapturedValue(LocalDateTime updateDated, double latitude, double longitude, SubFormStatus status, long subFormId, String captureId, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, new SubFormUpdateCallable(this, updateDated, latitude, longitude, status, subFormId, captureId), continuation);
    }

    public final Object updateStatus(SubFormStatus status, long subFormId, String captureId, Continuation<? super kotlin.Unit> continuation) {
        // Any kind but 0 runs the sub-form status update.
        return RoomCoroutines.execute(this.database, new StatusUpdateTask(this, status, subFormId, captureId, 1), continuation);
    }

    /**
     * Deletes every row with this capture id through statement kind 1; the Integer result is
     * whatever StatementTask yields.
     */
    public final Object syncSubForm(String captureId, Continuation<? super Integer> continuation) {
        return RoomCoroutines.execute(this.database, new StatementTask(this.database, this.deleteByCaptureStatement, captureId), continuation);
    }

    public final Object syncSubForm(long subFormId, String captureId, Continuation<? super Integer> continuation) {
        // The statement takes the capture id first, then the sub-form id.
        return RoomCoroutines.execute(this.database, new StatementTask(this.database, this.deleteBySubFormStatement, captureId, subFormId), continuation);
    }

    /**
     * Statement kind 2 has no WHERE clause, so this empties the whole CapturedSubForm table.
     */
    public final Object syncCaptured(Continuation<? super Integer> continuation) {
        return RoomCoroutines.execute(this.database, new StatementTask(this.database, this.deleteAllStatement), continuation);
    }
}
