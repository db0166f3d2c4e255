/*
 * Gives coroutine-style access to the MultiPhoto table. The constructor builds one insert adapter
 * and seven reusable statement objects over the same database, and each object differs only by the
 * integer it receives. queryMultiPhotos binds three filter values into a fresh query, wraps it in
 * a PhotoQueryTask, and hands it to s0_2.a with a new CancellationSignal and the caller's
 * continuation. insert wraps the entity in an InsertTask and runs it through
 * RoomCoroutines.execute. Both methods return whatever those helpers return.
 */
package app.data;

import android.os.CancellationSignal;

import app.database.insert.EntityInsertAdapter;
import app.database.insert.InsertTask;
import app.entity2.MultiPhotoEntity;
import app.vision.telemetry.RoomCoroutines;
import app.vision.telemetry.s0_2;
import kotlin.coroutines.Continuation;

public class MultiPhotoDao implements com.solbeno.data.source.local.dao.MultiPhotoDao {
    public final V0.C_2 database;
    public final EntityInsertAdapter insertionAdapter;
    public final MultiPhotoStatement updateStatement;
    public final MultiPhotoStatement deleteStatement;
    public final MultiPhotoStatement statusStatement;
    public final MultiPhotoStatement progressStatement;
    public final MultiPhotoStatement completionStatement;
    public final MultiPhotoStatement errorStatement;
    public final MultiPhotoStatement bytesStatement;

    /**
     * All eight helpers share the passed database. The integers 0 to 6 are the only thing that
     * tells the MultiPhotoStatement objects apart, so reordering them changes which statement each
     * field holds.
     */
    public MultiPhotoDao(V0.C_2 database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertAdapter(this, database, 5);
        this.updateStatement = new MultiPhotoStatement(database, 0);
        this.deleteStatement = new MultiPhotoStatement(database, 1);
        this.statusStatement = new MultiPhotoStatement(database, 2);
        this.progressStatement = new MultiPhotoStatement(database, 3);
        this.completionStatement = new MultiPhotoStatement(database, 4);
        this.errorStatement = new MultiPhotoStatement(database, 5);
        this.bytesStatement = new MultiPhotoStatement(database, 6);
    }

    public final Object queryMultiPhotos(long subFormId, String captureId, String repeaterSubGroupId, Continuation<? super java.util.List<app.entity2.MultiPhotoEntity>> continuation) {
        // The 3 passed here equals the number of placeholders in the SQL and the number of
        // bindings that follow.
        V0.H_2 statement = V0.H_2.o(3, "SELECT * FROM MultiPhoto WHERE subFormId = ? AND captureId = ? AND repeaterSubGroupId = ?");
        // R takes the value first and the position second, unlike v, so subFormId goes to
        // placeholder 1.
        statement.R(subFormId, 1);
        statement.v(2, captureId);
        statement.v(3, repeaterSubGroupId);
        // Each call creates its own signal, so signals are never shared between queries.
        CancellationSignal cancellationSignal = new CancellationSignal();
        PhotoQueryTask task = new PhotoQueryTask(this, (storage.SqlQuery) statement, 0);
        return s0_2.a(this.database, cancellationSignal, task, continuation);
    }

    public final Object insert(MultiPhotoEntity entity, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, new InsertTask(this.database, this.insertionAdapter, entity), continuation);
    }
}
