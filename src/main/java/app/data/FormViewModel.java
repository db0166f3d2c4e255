/*
 * Gives data access to the Metadata table through a three-key lookup, an insert and a delete, each
 * run on the Database by a coroutine helper that completes the given continuation. Reads go
 * through QueryRunner with a MetadataQuery. Writes go through RoomCoroutines: the insert via
 * InsertTask and the metadataLoader adapter, and the delete via an inline callable.
 */
package app.data;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import app.database.insert.EntityInsertAdapter;
import runner.QueryRunner;
import app.coroutines.Database;
import app.database.insert.InsertTask;
import app.entity2.MetadataEntity;
import app.vision.telemetry.RoomCoroutines;
import storage.SqlQuery;
import support.KeyHolder;
import update.EntityUpdateAdapter;

public final class FormViewModel implements MetadataDao {
    public final Database database;
    public final EntityInsertAdapter metadataLoader;
    public final EntityUpdateAdapter metadataWriter;
    public final KeyHolder keyHolder;

    public FormViewModel(final Database database) {
        this.keyHolder = new KeyHolder(14);
        this.database = database;
        // The numbers 4 and 1 select a variant inside each adapter class and are passed in along
        // with this owner.
        this.metadataLoader = new EntityInsertAdapter(this, database, 4);
        this.metadataWriter = new EntityUpdateAdapter(this, database, 1);
    }

    public final Object getMetadata(final long subFormId, final String captureId, final String repeaterSubGroupId, final Continuation completion) {
        final SqlQuery query = SqlQuery.acquire(3, "SELECT * FROM Metadata WHERE subFormId = ? AND captureId = ? AND repeaterSubGroupId = ?");
        query.bindLong(subFormId, 1);
        query.bindString(2, captureId);
        query.bindString(3, repeaterSubGroupId);
        return QueryRunner.execute(this.database, new CancellationSignal(), new MetadataQuery(this, query), completion);
    }

    public final Object insert(MetadataEntity entity, Continuation<? super kotlin.Unit> continuation) {
        // The entity goes to InsertTask with metadataLoader, so the insert uses whatever statement
        // that adapter supplies.
        return RoomCoroutines.execute(this.database, new InsertTask(this.database, this.metadataLoader, entity), continuation);
    }

    /**
     * repeaterSubGroupId is not part of the filter, so every Metadata row for that captureId and
     * subFormId is removed. The Integer result is the number of deleted rows, 0 when none match.
     */
    public final Object delete(long subFormId, String captureId, Continuation<? super Integer> continuation) {
        return RoomCoroutines.execute(this.database, () -> {
            // The statement is compiled anew on each call, and bind positions follow the SQL:
            // captureId first, then subFormId.
            androidx.sqlite.db.SupportSQLiteStatement statement = this.database.compileStatement("DELETE FROM Metadata WHERE captureId = ? AND subFormId = ?");
            statement.bindString(1, captureId);
            statement.bindLong(2, subFormId);
            this.database.beginTransaction();
            try {
                Integer count = statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return count;
            } finally {
                // Runs whether or not the delete throws; the success mark is set only after
                // executeUpdateDelete has returned.
                this.database.endTransaction();
            }
        }, continuation);
    }
}
