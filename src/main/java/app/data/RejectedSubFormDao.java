/*
 * Gives suspending access to the RejectedSubForms table. Reads wrap a RoomSQLiteQuery in a
 * RejectedSubFormReader and pass it to RoomCoroutines with a fresh CancellationSignal. Inserts run
 * an InsertTask with the shared inserter, and bulk deletes build their own SQL with one
 * placeholder per photo URL. Seven RejectedSubFormSql adapters, numbered 0 to 6, are built
 * alongside the inserter in the constructor over the same database.
 */
package app.data;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.database.insert.EntityInsertAdapter;
import app.database.insert.InsertTask;
import form.entity.RejectedSubFormEntity;
import app.scan4.ScannerHelper;
import app.vision.telemetry.RoomCoroutines;

public final class RejectedSubFormDao implements com.solbeno.data.source.local.dao.RejectedSubFormDao {
    public final Database database;
    public final EntityInsertAdapter inserter;
    public final RejectedSubFormSql deleteAdapter;
    public final RejectedSubFormSql updateAdapter;
    public final RejectedSubFormSql insertAdapter;
    public final RejectedSubFormSql clearAdapter;
    public final RejectedSubFormSql countAdapter;
    public final RejectedSubFormSql listAdapter;
    public final RejectedSubFormSql saveAdapter;
    public final ScannerHelper helper = new ScannerHelper(14);
    // The database and the date converter under the names the write tasks use.
    public final V0.C_2 __db;
    public final ScannerHelper locks = helper;

    public RejectedSubFormDao(Database database) {
        this.database = database;
        // The same database object is kept twice, once as Database and once cast to V0.C_2; the
        // cast throws ClassCastException at construction if the object is not that type.
        this.__db = (V0.C_2) database;
        this.inserter = new EntityInsertAdapter(this, database, 8);
        this.deleteAdapter = new RejectedSubFormSql(database, 0);
        this.updateAdapter = new RejectedSubFormSql(database, 1);
        this.insertAdapter = new RejectedSubFormSql(database, 2);
        this.clearAdapter = new RejectedSubFormSql(database, 3);
        this.countAdapter = new RejectedSubFormSql(database, 4);
        this.listAdapter = new RejectedSubFormSql(database, 5);
        this.saveAdapter = new RejectedSubFormSql(database, 6);
    }

    /**
     * Newest first by updateDate, with no values to bind.
     */
    public final Object getRejectedSubForms(Continuation<? super java.util.List<form.entity.RejectedSubFormEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.o(0, "SELECT * FROM RejectedSubForms ORDER by updateDate DESC");
        CancellationSignal signal = new CancellationSignal();
        return RoomCoroutines.a(this.database, signal, new RejectedSubFormReader(this, query, 0), continuation);
    }

    public final Object insert(RejectedSubFormEntity entity, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, new InsertTask(this.database, this.inserter, entity), continuation);
    }

    public final Object insertAsync(RejectedSubFormEntity entity, Continuation<? super kotlin.Unit> continuation) {
        // Delegates to insert, so the two behave identically.
        return insert(entity, continuation);
    }

    public final Object getRejectedSubFormByPhotoUrl(String photoUrl, Continuation<? super RejectedSubFormEntity> continuation) {
        // LIMIT 1 means the reader sees at most one row even when several rows share the URL.
        RoomSQLiteQuery query = RoomSQLiteQuery.o(1, "SELECT * FROM RejectedSubForms WHERE rejectedPhotoURL = ? LIMIT 1");
        query.bindString(1, photoUrl);
        return RoomCoroutines.a(this.database, new CancellationSignal(), new RejectedSubFormReader(this, query, 1), continuation);
    }

    public final Object deleteAsync(java.util.List<String> photoUrls, Continuation<? super kotlin.Unit> continuation) {
        // Builds one placeholder per URL: three URLs give IN (?,?,?). The SQL is fixed before the
        // task runs, so the list must not change size before the task binds its values.
        StringBuilder sql = new StringBuilder("DELETE FROM RejectedSubForms WHERE rejectedPhotoURL IN (");
        for (int i = 0; i < photoUrls.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        return RoomCoroutines.execute(this.database, () -> {
            androidx.sqlite.db.SupportSQLiteStatement statement = this.database.compileStatement(sql.toString());
            // Values are bound from position 1 upward in list order, matching the placeholders
            // built above.
            int index = 1;
            for (String url : photoUrls) {
                statement.bindString(index++, url);
            }
            // endTransaction sits in finally so it runs even if the delete throws, and
            // setTransactionSuccessful is reached only after the delete returns.
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }
}
