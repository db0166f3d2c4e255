package app.data;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import app.converters.EnumConverter;
import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.database.insert.EntityInsertAdapter;
import app.scan4.ScannerHelper;
import app.subforms.SubFormStatusConverter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util.Utils2;
import app.vision.telemetry.RoomCoroutines;

import com.solbeno.domain.models.forms.FormStatus;

/**
 * Room-style access to the CapturedForm table; the reusable write statements are built once per
 * DAO, with the kinds that select their SQL in CapturedFormSqlStatement.
 */
public final class CapturedFormDao {
    public final EntityInsertAdapter adapter;
    public final ScannerHelper dateConverter = new ScannerHelper(14);
    public final Database database;
    public final CapturedFormSqlStatement deleteAllStatement;
    public final CapturedFormSqlStatement deleteByCaptureIdStatement;
    public final EnumConverter statusConverter = new EnumConverter(14);
    public final SubFormStatusConverter subStatusConverter = new SubFormStatusConverter();
    public final CapturedFormSqlStatement updateQuantityAndDateStatement;
    public final CapturedFormSqlStatement updateQuantityStatement;
    public final CapturedFormSqlStatement updateStatusByCaptureIdStatement;
    public final CapturedFormSqlStatement updateStatusByFormStatement;

    public CapturedFormDao(Database database) {
        this.database = database;
        this.adapter = new EntityInsertAdapter(this, database, 2);
        // Each kind number here must match the SQL case in CapturedFormSqlStatement; changing one
        // without the other runs the wrong statement.
        this.updateQuantityAndDateStatement = new CapturedFormSqlStatement(database, 0);
        this.updateQuantityStatement = new CapturedFormSqlStatement(database, 1);
        this.deleteByCaptureIdStatement = new CapturedFormSqlStatement(database, 2);
        this.deleteAllStatement = new CapturedFormSqlStatement(database, 3);
        this.updateStatusByFormStatement = new CapturedFormSqlStatement(database, 4);
        this.updateStatusByCaptureIdStatement = new CapturedFormSqlStatement(database, 5);
    }

    public final Object findActiveByStatuses(FormStatus firstStatus, FormStatus secondStatus, Continuation continuation) {
        // AND binds tighter than OR, so this matches rows with activityId > 0 and the first
        // status, plus any row with the second status regardless of activityId.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(2, "SELECT * FROM CapturedForm WHERE activityId > 0 AND status = ? OR status = ?");
        this.statusConverter.getClass();
        query.bindString(1, EnumConverter.formStatusToString(firstStatus));
        // Binds the second status at index 2 and returns the signal used to cancel the query.
        CancellationSignal signal = Utils2.startCancellable(query, 2, EnumConverter.formStatusToString(secondStatus));
        // Kind 6 makes the task return a list of CapturedFormEntity.
        CapturedFormQuery capturedFormQuery = new CapturedFormQuery(this, query, 6);
        Database database = this.database;
        return RoomCoroutines.execute(database, signal, capturedFormQuery, continuation);
    }

    public final Object findByActivityId(long activityId, ContinuationImpl continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM CapturedForm WHERE activityId = ? LIMIT 1");
        // The long binder takes the value before the index, here activityId at index 1.
        CancellationSignal signal = Utils2.startCancellableLong(query, activityId, 1);
        // Kind 4 returns one CapturedFormEntity, or null when no row matches.
        CapturedFormQuery capturedFormQuery = new CapturedFormQuery(this, query, 4);
        Database database = this.database;
        return RoomCoroutines.execute(database, signal, capturedFormQuery, continuation);
    }

    public final Object findByCaptureId(ContinuationImpl continuation, String captureId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM CapturedForm WHERE captureId = ? LIMIT 1");
        CancellationSignal signal = Utils2.startCancellable(query, 1, captureId);
        // Kind 0 returns one CapturedFormEntity, or null when no row matches.
        CapturedFormQuery capturedFormQuery = new CapturedFormQuery(this, query, 0);
        Database database = this.database;
        return RoomCoroutines.execute(database, signal, capturedFormQuery, continuation);
    }

    public final Object findInactiveByStatuses(FormStatus firstStatus, FormStatus secondStatus, Continuation continuation) {
        // As in findActiveByStatuses, the OR lets rows with the second status through even when
        // activityId is not 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(2, "SELECT * FROM CapturedForm WHERE activityId = 0 AND status = ? OR status = ?");
        this.statusConverter.getClass();
        query.bindString(1, EnumConverter.formStatusToString(firstStatus));
        CancellationSignal signal = Utils2.startCancellable(query, 2, EnumConverter.formStatusToString(secondStatus));
        CapturedFormQuery capturedFormQuery = new CapturedFormQuery(this, query, 5);
        Database database = this.database;
        return RoomCoroutines.execute(database, signal, capturedFormQuery, continuation);
    }
}
