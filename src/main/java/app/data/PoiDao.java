/*
 * Gives coroutine-style access to the Poi table. The constructor builds an insert adapter and a
 * deletion adapter over one database. queryPoi reads at most one Poi row for a subFormId,
 * captureId and repeaterSubGroupId through a PoiReadTask of kind 0, which maps the row to a
 * PoiEntity or yields null. insert runs an InsertTask through RoomCoroutines.execute.
 */
package app.data;

import android.os.CancellationSignal;

import adapter.EntityDeletionAdapter;
import app.database.insert.EntityInsertAdapter;
import app.database.insert.InsertTask;
import app.entity2.PoiEntity;
import app.vision.telemetry.RoomCoroutines;
import app.vision.telemetry.s0_2;
import kotlin.coroutines.Continuation;

public final class PoiDao implements com.solbeno.data.source.local.dao.PoiDao {
    public final V0.C_2 database;
    public final EntityInsertAdapter insertionAdapter;
    public final EntityDeletionAdapter deleteAdapter;

    public PoiDao(V0.C_2 database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertAdapter(this, database, 7);
        this.deleteAdapter = new EntityDeletionAdapter(this, database, 2);
    }

    public final Object queryPoi(long subFormId, String captureId, String repeaterSubGroupId, Continuation<? super app.entity2.PoiEntity> continuation) {
        // LIMIT 1, together with PoiReadTask's moveToFirst, means no match past the first is ever
        // read.
        V0.H_2 statement = V0.H_2.o(3, "SELECT * FROM Poi WHERE subFormId = ? AND captureId = ? AND repeaterSubGroupId = ? LIMIT 1");
        // R takes the value before the position.
        statement.R(subFormId, 1);
        statement.v(2, captureId);
        statement.v(3, repeaterSubGroupId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        PoiReadTask task = new PoiReadTask(this, statement, 0);
        return s0_2.a(this.database, cancellationSignal, task, continuation);
    }

    public final Object insert(PoiEntity entity, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, new InsertTask(this.database, this.insertionAdapter, entity), continuation);
    }
}
