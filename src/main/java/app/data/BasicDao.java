/*
 * Reads and writes rows of the Basic table for suspending callers. Each read builds a
 * RoomSQLiteQuery with its SQL and values and wraps it in a BasicLoader whose kind picks
 * single-row or list mapping. It then passes the loader, the database, a fresh CancellationSignal
 * and the caller's Continuation to RoomCoroutines. Inserts hand the database, the shared inserter
 * and the entity to an InsertTask run through RoomCoroutines.execute.
 */
package app.data;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import adapter.EntityDeletionAdapter;
import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.database.insert.EntityInsertAdapter;
import app.database.insert.InsertTask;
import app.entity2.BasicEntity;
import app.vision.telemetry.RoomCoroutines;

public final class BasicDao implements com.solbeno.data.source.local.dao.BasicDao {
    public final Database database;
    public final EntityInsertAdapter inserter;
    public final EntityDeletionAdapter deleter;

    /**
     * Both adapters are built once here from this DAO and the database, so every call on one
     * instance shares them.
     */
    public BasicDao(Database database) {
        this.database = database;
        this.inserter = new EntityInsertAdapter(this, database, 1);
        this.deleter = new EntityDeletionAdapter(this, database, 0);
    }

    /**
     * Resolves to at most one BasicEntity. Loader kind 0 maps only the first row, so with several
     * matches the lowest `order` wins, and no match gives null. The SQL names id before subFormId,
     * so id goes with position 1 and subFormId with position 2, though subFormId is the first
     * parameter.
     */
    public final Object getBasicsOrdered(long subFormId, String id, String captureId, String repeaterSubGroupId, Continuation<? super app.entity2.BasicEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.o(4, "SELECT * FROM Basic WHERE id = ? AND subFormId = ? AND captureId = ? AND repeaterSubGroupId = ? ORDER BY `order`");
        query.v(1, id);
        query.R(subFormId, 2);
        query.v(3, captureId);
        query.v(4, repeaterSubGroupId);
        CancellationSignal signal = new CancellationSignal();
        return RoomCoroutines.a(this.database, signal, new BasicLoader(this, query, 0), continuation);
    }

    /**
     * Resolves to a list with no set order, empty when nothing matches.
     */
    public final Object getBasics(long subFormId, String captureId, String repeaterSubGroupId, Continuation<? super java.util.List<app.entity2.BasicEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.o(3, "SELECT * FROM Basic WHERE subFormId = ? AND captureId = ? AND repeaterSubGroupId = ?");
        query.R(subFormId, 1);
        query.v(2, captureId);
        query.v(3, repeaterSubGroupId);
        CancellationSignal signal = new CancellationSignal();
        return RoomCoroutines.a(this.database, signal, new BasicLoader(this, query, 1), continuation);
    }

    public final Object insert(BasicEntity entity, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, new InsertTask(this.database, this.inserter, entity), continuation);
    }
}
