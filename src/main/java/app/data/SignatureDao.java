/*
 * Gives suspending access to the Signature table. getSignature binds its three keys into a
 * single-row query read by a SignatureLoader, and insert runs an InsertTask with the shared
 * inserter. Six SignatureUpdateStatement fields each hold one SQL write, picked by the number
 * passed to it. The update Callables in this package reach those fields through this DAO.
 */
package app.data;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.database.insert.EntityInsertAdapter;
import app.database.insert.InsertTask;
import app.entity2.SignatureEntity;
import app.vision.telemetry.RoomCoroutines;

public final class SignatureDao implements com.solbeno.data.source.local.dao.SignatureDao {
    public final Database database;
    public final EntityInsertAdapter inserter;
    public final SignatureUpdateStatement deleteStatement;
    public final SignatureUpdateStatement updateTransferStatement;
    public final SignatureUpdateStatement updateStatusStatement;
    public final SignatureUpdateStatement updateErrorStatement;
    public final SignatureUpdateStatement updateProgressStatement;
    public final SignatureUpdateStatement markCompletedStatement;

    /**
     * Numbers 0 to 5 pick the delete, transfer, status, error, progress and mark-completed SQL in
     * SignatureUpdateStatement, matching the field names; changing a number there needs the same
     * change here.
     */
    public SignatureDao(Database database) {
        this.database = database;
        this.inserter = new EntityInsertAdapter(this, database, 9);
        this.deleteStatement = new SignatureUpdateStatement(database, 0);
        this.updateTransferStatement = new SignatureUpdateStatement(database, 1);
        this.updateStatusStatement = new SignatureUpdateStatement(database, 2);
        this.updateErrorStatement = new SignatureUpdateStatement(database, 3);
        this.updateProgressStatement = new SignatureUpdateStatement(database, 4);
        this.markCompletedStatement = new SignatureUpdateStatement(database, 5);
    }

    public final Object getSignature(long subFormId, String captureId, String repeaterSubGroupId, Continuation<? super app.entity2.SignatureEntity> continuation) {
        // LIMIT 1 together with loader kind 0 yields one entity or null; the three values go with
        // positions 1 to 3 in the SQL's order.
        RoomSQLiteQuery query = RoomSQLiteQuery.o(3, "SELECT * FROM Signature WHERE subFormId = ? AND captureId = ? AND repeaterSubGroupId = ? LIMIT 1");
        query.R(subFormId, 1);
        query.v(2, captureId);
        query.v(3, repeaterSubGroupId);
        CancellationSignal signal = new CancellationSignal();
        return RoomCoroutines.a(this.database, signal, new SignatureLoader(this, query, 0), continuation);
    }

    public final Object insert(SignatureEntity entity, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, new InsertTask(this.database, this.inserter, entity), continuation);
    }
}
