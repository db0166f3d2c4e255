/*
 * Gives coroutine-style access to the Photo table. The constructor prepares one insert adapter and
 * six PhotoStatement objects, and each object's index picks the SQL it runs: deleteStatement
 * deletes by captureId and subFormId, updateStatement sets transferId and s3Key by photoId, and
 * the other four update status, errorMessage, byte progress and completion by transferId.
 * queryPhoto reads at most one row through a PhotoReadTask of kind 0. insert runs an InsertTask
 * through RoomCoroutines.execute.
 */
package app.data;

import android.os.CancellationSignal;

import app.database.insert.EntityInsertAdapter;
import app.database.insert.InsertTask;
import app.entity2.PhotoEntity;
import app.vision.telemetry.RoomCoroutines;
import app.vision.telemetry.s0_2;
import kotlin.coroutines.Continuation;

public final class PhotoDao implements com.solbeno.data.source.local.dao.PhotoDao {
    public final V0.C_2 database;
    public final EntityInsertAdapter insertionAdapter;
    public final PhotoStatement deleteStatement;
    public final PhotoStatement updateStatement;
    public final PhotoStatement statusStatement;
    public final PhotoStatement errorStatement;
    public final PhotoStatement bytesStatement;
    public final PhotoStatement completionStatement;

    /**
     * Field names and indices must stay in step with PhotoStatement.s. Index 4 is the progress
     * update guarded by ? > completed, and index 5 is the update that forces completed to 100.
     */
    public PhotoDao(V0.C_2 database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertAdapter(this, database, 6);
        this.deleteStatement = new PhotoStatement(database, 0);
        this.updateStatement = new PhotoStatement(database, 1);
        this.statusStatement = new PhotoStatement(database, 2);
        this.errorStatement = new PhotoStatement(database, 3);
        this.bytesStatement = new PhotoStatement(database, 4);
        this.completionStatement = new PhotoStatement(database, 5);
    }

    public final Object queryPhoto(long subFormId, String captureId, String repeaterSubGroupId, Continuation<? super app.entity2.PhotoEntity> continuation) {
        // LIMIT 1 keeps at most one row, and kind 0 maps only the first row anyway, so no match
        // yields null.
        V0.H_2 statement = V0.H_2.o(3, "SELECT * FROM Photo WHERE subFormId = ? AND captureId = ? AND repeaterSubGroupId = ? LIMIT 1");
        // R takes the value before the position.
        statement.R(subFormId, 1);
        statement.v(2, captureId);
        statement.v(3, repeaterSubGroupId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Kind 0 routes call to readFirst, which closes the cursor and calls p on this statement
        // once reading ends.
        PhotoReadTask task = new PhotoReadTask(this, statement, 0);
        return s0_2.a(this.database, cancellationSignal, task, continuation);
    }

    public final Object insert(PhotoEntity entity, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, new InsertTask(this.database, this.insertionAdapter, entity), continuation);
    }
}
