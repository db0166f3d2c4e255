/*
 * Holds the statement helpers for the Codes and MultiCodes tables and runs two lookups keyed by
 * subFormId, captureId and repeaterSubGroupId. Each lookup builds an SqlQuery with three bound
 * values. It passes that query to QueryRunner.execute along with a fresh CancellationSignal and a
 * QueryTask whose kind picks the result shape, and the result goes to the coroutine continuation.
 */
package app.data;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import runner.QueryRunner;
import app.coroutines.Database;
import storage.SqlQuery;

public class CodesDao implements com.solbeno.data.source.local.dao.CodeDao {
    public final Database database;
    public final CodeInsertAdapter codesFetcher;
    public final CodeInsertAdapter codesRemover;
    public final CodesStatement codesInserter;
    public final CodesStatement codesUpdater;
    public final CodesStatement codesDeleter;
    public final CodesStatement codesCounter;
    public final CodesStatement codesLooker;
    public final CodesStatement codesResetter;
    public final CodesStatement codesFlusher;
    public final CodesStatement multiCodesFetcher;
    public final CodesStatement multiCodesRemover;
    /** The status update (kind 4), under the name CodesDeleteCallable reads. */
    public final CodesStatement codesStatusUpdater;

    public CodesDao(final Database database) {
        this.database = database;
        // Kind numbers repeat across the two helper classes: CodeInsertAdapter takes 0 and 1,
        // CodesStatement takes 2 to 8, then 0 and 1 again for the MultiCodes fields, so a kind
        // only means something together with its class.
        this.codesFetcher = new CodeInsertAdapter(database, 0);
        this.codesRemover = new CodeInsertAdapter(database, 1);
        this.codesInserter = new CodesStatement(database, 2);
        this.codesUpdater = new CodesStatement(database, 3);
        this.codesDeleter = new CodesStatement(database, 4);
        this.codesCounter = new CodesStatement(database, 5);
        this.codesLooker = new CodesStatement(database, 6);
        this.codesResetter = new CodesStatement(database, 7);
        this.codesFlusher = new CodesStatement(database, 8);
        this.multiCodesFetcher = new CodesStatement(database, 0);
        this.multiCodesRemover = new CodesStatement(database, 1);
        // This is the same object as codesDeleter, not a second statement, so both fields share
        // one helper.
        this.codesStatusUpdater = this.codesDeleter;
    }

    public final Object getCodes(final long subFormId, final String captureId, final String repeaterSubGroupId, final Continuation<? super app.entity2.CodesEntity> completion) {
        // The first argument to acquire is the placeholder count and has to match the three ?
        // marks bound below.
        final SqlQuery query = SqlQuery.acquire(3, "SELECT * FROM Codes WHERE subFormId = ? AND captureId = ? AND repeaterSubGroupId = ?");
        query.bindLong(subFormId, 1);
        query.bindString(2, captureId);
        query.bindString(3, repeaterSubGroupId);
        // QueryTask kind 0 is paired with a continuation expecting one CodesEntity; the returned
        // Object follows the Kotlin suspend convention.
        return QueryRunner.execute(this.database, new CancellationSignal(), new QueryTask(this, query, 0), completion);
    }

    public final Object getFieldPhotos(final long subFormId, final String captureId, final String repeaterSubGroupId, final Continuation<? super java.util.List<app.entity2.MultiCodesEntity>> completion) {
        final SqlQuery query = SqlQuery.acquire(3, "SELECT * FROM MultiCodes WHERE subFormId = ? AND captureId = ? AND repeaterSubGroupId = ?");
        query.bindLong(subFormId, 1);
        query.bindString(2, captureId);
        query.bindString(3, repeaterSubGroupId);
        // Uses the same filter as getCodes but on MultiCodes, with QueryTask kind 5 feeding a
        // continuation that expects a list.
        return QueryRunner.execute(this.database, new CancellationSignal(), new QueryTask(this, query, 5), completion);
    }
}
