/*
 * Data access for the CapturedForm table. Each method either binds its arguments into a
 * RoomSQLiteQuery or builds a write task, then hands that work and the Continuation to
 * RoomCoroutines.execute on the shared Database. Reads are mapped by a CapturedFormQuery or
 * StandaloneCaptureQuery, whose kind number picks the result shape. Writes go through InsertTask,
 * StatementTask or the update task classes, which reach back into this object for its prepared
 * statements and converters. The six CapturedFormSqlStatement fields are built once in the
 * constructor and reused by later calls, each fixed to one SQL text by its kind.
 */
package app.data;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import app.converters.EnumConverter;
import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.database.insert.EntityInsertAdapter;
import app.database.insert.InsertTask;
import app.database.insert.StatementTask;
import app.scan4.ScannerHelper;
import app.converters.SubFormStatusConverter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util.Utils2;
import app.vision.telemetry.RoomCoroutines;

import com.solbeno.domain.models.forms.FormStatus;

import elviren.CapturedFormEntity;

import java.time.LocalDateTime;

public final class CapturedFormDao implements com.solbeno.data.source.local.dao.CapturedFormDao {
    /**
     * Insert adapter built with this DAO and kind 2; insert passes it to InsertTask together with
     * the entity.
     */
    public final EntityInsertAdapter adapter;
    /**
     * Read by CapturedFormQuery and UpdateCaptureDateTask, whose static ScannerHelper calls turn
     * the text date columns into LocalDateTime and back.
     */
    public final ScannerHelper dateConverter = new ScannerHelper(14);
    public final Database database;
    public final CapturedFormSqlStatement deleteAllStatement;
    public final CapturedFormSqlStatement deleteByCaptureIdStatement;
    /**
     * Accompanies each static EnumConverter call that maps FormStatus to and from the text stored
     * in the status column.
     */
    public final EnumConverter statusConverter = new EnumConverter(14);
    /**
     * Read by the sub-form branch of CapturedFormQuery when it maps status text to SubFormStatus.
     */
    public final SubFormStatusConverter subStatusConverter = new SubFormStatusConverter();
    public final CapturedFormSqlStatement updateQuantityAndDateStatement;
    public final CapturedFormSqlStatement updateQuantityStatement;
    public final CapturedFormSqlStatement updateStatusByCaptureIdStatement;
    public final CapturedFormSqlStatement updateStatusByFormStatement;

    public CapturedFormDao(Database database) {
        this.database = database;
        this.adapter = new EntityInsertAdapter(this, database, 2);
        // Each kind selects its SQL in CapturedFormSqlStatement.createQuery. 0 updates quantity
        // and lastUpdateDate, 1 updates quantity only, 2 deletes by captureId, 3 deletes every
        // row, 4 sets status by formId and captureId, and 5 sets status by captureId alone.
        // Changing a number here changes which SQL the field runs.
        this.updateQuantityAndDateStatement = new CapturedFormSqlStatement(database, 0);
        this.updateQuantityStatement = new CapturedFormSqlStatement(database, 1);
        this.deleteByCaptureIdStatement = new CapturedFormSqlStatement(database, 2);
        this.deleteAllStatement = new CapturedFormSqlStatement(database, 3);
        this.updateStatusByFormStatement = new CapturedFormSqlStatement(database, 4);
        this.updateStatusByCaptureIdStatement = new CapturedFormSqlStatement(database, 5);
    }

    /**
     * Rows with a negative activityId match neither this method nor findInactiveByStatuses, which
     * needs activityId = 0.
     */
    public final Object findActiveByStatuses(FormStatus firstStatus, FormStatus secondStatus, Continuation<? super java.util.List<elviren.CapturedFormEntity>> continuation) {
        // Matches rows with activityId > 0 whose status is either the first or the second status.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(2, "SELECT * FROM CapturedForm WHERE activityId > 0 AND (status = ? OR status = ?)");
        this.statusConverter.getClass();
        query.bindString(1, EnumConverter.formStatusToString(firstStatus));
        // Placeholder 1 is bound directly. The second status and its index 2 go to
        // Utils2.startCancellable, whose CancellationSignal is then passed to
        // RoomCoroutines.execute.
        CancellationSignal signal = Utils2.startCancellable(query, 2, EnumConverter.formStatusToString(secondStatus));
        // Kind 6 maps every row into a list; passing the same status twice behaves like a
        // single-status filter.
        CapturedFormQuery capturedFormQuery = new CapturedFormQuery(this, query, 6);
        Database database = this.database;
        return RoomCoroutines.execute(database, signal, capturedFormQuery, continuation);
    }

    /** The captures of activities still being filled in. */
    public final Object findActiveCaptures(Continuation<? super java.util.List<elviren.CapturedFormEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM CapturedForm WHERE activityId > 0 AND status = ?");
        // The status is fixed to INCOMPLETE, and kind 6 gives the same list mapping as
        // findActiveByStatuses.
        CancellationSignal signal = Utils2.startCancellable(query, 1, EnumConverter.formStatusToString(FormStatus.INCOMPLETE));
        return RoomCoroutines.execute(this.database, signal, new CapturedFormQuery(this, query, 6), continuation);
    }

    /**
     * Kind 4 yields null when no row matches. With LIMIT 1 and no ORDER BY, if several rows share
     * an activityId only one of them comes back, and the query does not fix which.
     */
    public final Object findByActivityId(long activityId, Continuation<? super elviren.CapturedFormEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM CapturedForm WHERE activityId = ? LIMIT 1");
        // startCancellableLong takes the value before the placeholder index, the reverse of
        // startCancellable.
        CancellationSignal signal = Utils2.startCancellableLong(query, activityId, 1);
        CapturedFormQuery capturedFormQuery = new CapturedFormQuery(this, query, 4);
        Database database = this.database;
        return RoomCoroutines.execute(database, signal, capturedFormQuery, continuation);
    }

    /**
     * Same single-row lookup keyed by captureId, mapped by kind 0; an unknown captureId gives
     * null.
     */
    public final Object findByCaptureId(String captureId, Continuation<? super elviren.CapturedFormEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM CapturedForm WHERE captureId = ? LIMIT 1");
        CancellationSignal signal = Utils2.startCancellable(query, 1, captureId);
        CapturedFormQuery capturedFormQuery = new CapturedFormQuery(this, query, 0);
        Database database = this.database;
        return RoomCoroutines.execute(database, signal, capturedFormQuery, continuation);
    }

    /**
     * Binds the two statuses the same way as findActiveByStatuses and maps rows through list kind
     * 5.
     */
    public final Object findInactiveByStatuses(FormStatus firstStatus, FormStatus secondStatus, Continuation<? super java.util.List<elviren.CapturedFormEntity>> continuation) {
        // Matches rows with activityId = 0 whose status is either the first or the second status.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(2, "SELECT * FROM CapturedForm WHERE activityId = 0 AND (status = ? OR status = ?)");
        this.statusConverter.getClass();
        query.bindString(1, EnumConverter.formStatusToString(firstStatus));
        CancellationSignal signal = Utils2.startCancellable(query, 2, EnumConverter.formStatusToString(secondStatus));
        CapturedFormQuery capturedFormQuery = new CapturedFormQuery(this, query, 5);
        Database database = this.database;
        return RoomCoroutines.execute(database, signal, capturedFormQuery, continuation);
    }

    /** How many captures are not sent yet. */
    public final Object countUnsent(Continuation<? super Integer> continuation) {
        // Counts every row whose status text differs from the stored form of SENT; a row with a
        // NULL status fails the != test in SQL and is not counted.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT COUNT(*) FROM CapturedForm WHERE status != ?");
        CancellationSignal signal = Utils2.startCancellable(query, 1, EnumConverter.formStatusToString(FormStatus.SENT));
        // Kind 7 makes the task return the count as an Integer.
        return RoomCoroutines.execute(this.database, signal, new CapturedFormQuery(this, query, 7), continuation);
    }

    public final Object findSubFormsByCaptureId(String captureId, Continuation<? super java.util.List<elviren.CapturedSubFormEntity>> continuation) {
        // Builds a fresh CapturedSubFormDao on the same Database for each call, so sub-form reads
        // share no state with this object.
        return new CapturedSubFormDao(this.database).findByCaptureId(captureId, continuation);
    }

    public final Object findStandaloneByStatus(FormStatus status, Continuation<? super java.util.List<StandaloneCaptureRow>> continuation) {
        // The INNER JOIN drops captures whose formId has no Form row. The LEFT JOIN with IFNULL
        // gives profileId 0 when no PreloadedData row exists. Several PreloadedData rows for one
        // formId repeat the capture once per row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT CapturedForm.formId AS id, CapturedForm.name AS name, Form.description AS description, CapturedForm.status AS status, CapturedForm.captureId AS captureId, CapturedForm.quantityCaptured AS quantityCaptured, CapturedForm.total AS total, CapturedForm.captureStartDate AS captureStartDate, IFNULL(PreloadedData.profileId, 0) AS profileId FROM CapturedForm INNER JOIN Form ON Form.id = CapturedForm.formId LEFT JOIN PreloadedData ON PreloadedData.formId = CapturedForm.formId WHERE CapturedForm.activityId = 0 AND CapturedForm.status = ?");
        this.statusConverter.getClass();
        CancellationSignal signal = Utils2.startCancellable(query, 1, EnumConverter.formStatusToString(status));
        return RoomCoroutines.execute(this.database, signal, new StandaloneCaptureQuery(this, query), continuation);
    }

    public final Object searchStandaloneByName(String name, Continuation<? super java.util.List<StandaloneCaptureRow>> continuation) {
        // Same projection as findStandaloneByStatus, filtered by substring. For name "ab" the
        // pattern becomes %ab%, so "Lab form" matches. An empty name matches every non-null name,
        // a null name makes the pattern NULL and matches nothing, and % or _ inside name act as
        // wildcards.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT CapturedForm.formId AS id, CapturedForm.name AS name, Form.description AS description, CapturedForm.status AS status, CapturedForm.captureId AS captureId, CapturedForm.quantityCaptured AS quantityCaptured, CapturedForm.total AS total, CapturedForm.captureStartDate AS captureStartDate, IFNULL(PreloadedData.profileId, 0) AS profileId FROM CapturedForm INNER JOIN Form ON Form.id = CapturedForm.formId LEFT JOIN PreloadedData ON PreloadedData.formId = CapturedForm.formId WHERE CapturedForm.activityId = 0 AND CapturedForm.name LIKE '%' || ? || '%'");
        CancellationSignal signal = Utils2.startCancellable(query, 1, name);
        return RoomCoroutines.execute(this.database, signal, new StandaloneCaptureQuery(this, query), continuation);
    }

    public final Object insert(CapturedFormEntity entity, Continuation<? super kotlin.Unit> continuation) {
        // Writes the entity through the adapter inside InsertTask; the result is Unit, so no row
        // id reaches the caller.
        return RoomCoroutines.execute(this.database, new InsertTask(this.database, this.adapter, entity), continuation);
    }

    public final Object addCaptured(int quantityCaptured, LocalDateTime lastUpdateDate, long formId, String captureId, Continuation<? super kotlin.Unit> continuation) {
        // Sets quantityCaptured and lastUpdateDate on the row matching both formId and captureId
        // through statement kind 0; a call that matches no row still completes with Unit.
        return RoomCoroutines.execute(this.database, new UpdateCaptureDateTask(this, quantityCaptured, lastUpdateDate, formId, captureId), continuation);
    }

    public final Object updateCapture(int quantityCaptured, long formId, String captureId, Continuation<? super kotlin.Unit> continuation) {
        // Passes quantity, formId and captureId to RowUpdateTask; unlike addCaptured it carries no
        // date.
        return RoomCoroutines.execute(this.database, new RowUpdateTask(this, quantityCaptured, formId, captureId), continuation);
    }

    public final Object updateStatus(FormStatus status, long formId, String captureId, Continuation<? super Integer> continuation) {
        // Kind 0 runs the status update by form and capture and returns the changed row count.
        return RoomCoroutines.execute(this.database, new StatusUpdateTask(this, status, formId, captureId, 0), continuation);
    }

    public final Object updateStatusByCaptureId(FormStatus status, String captureId, Continuation<? super Integer> continuation) {
        this.statusConverter.getClass();
        // Sets the status on every row with this captureId, whatever its formId.
        return RoomCoroutines.execute(this.database, new StatementTask(this.database, this.updateStatusByCaptureIdStatement, EnumConverter.formStatusToString(status), captureId), continuation);
    }

    public final Object syncSubForm(String captureId, Continuation<? super Integer> continuation) {
        // Runs statement kind 2, which deletes the CapturedForm rows for this captureId.
        return RoomCoroutines.execute(this.database, new StatementTask(this.database, this.deleteByCaptureIdStatement, captureId), continuation);
    }

    public final Object syncCaptured(Continuation<? super Integer> continuation) {
        // Runs statement kind 3, which empties the whole CapturedForm table.
        return RoomCoroutines.execute(this.database, new StatementTask(this.database, this.deleteAllStatement), continuation);
    }
}
