package app.data;

import android.os.CancellationSignal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.database.insert.EntityInsertAdapter;
import app.scan4.ScannerHelper;
import app.vision.telemetry.RoomCoroutines;

/**
 * Holds the database and one prepared-statement adapter per kind 0 to 6; the getter shown only
 * reads, newest rows first.
 */
public final class RejectedSubFormDao {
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

    public RejectedSubFormDao(Database database) {
        this.database = database;
        // The trailing 8 picks which entity this shared insert adapter writes; other DAOs pass
        // their own number.
        this.inserter = new EntityInsertAdapter(this, database, 8);
        this.deleteAdapter = new RejectedSubFormSql(database, 0);
        this.updateAdapter = new RejectedSubFormSql(database, 1);
        this.insertAdapter = new RejectedSubFormSql(database, 2);
        this.clearAdapter = new RejectedSubFormSql(database, 3);
        this.countAdapter = new RejectedSubFormSql(database, 4);
        this.listAdapter = new RejectedSubFormSql(database, 5);
        this.saveAdapter = new RejectedSubFormSql(database, 6);
    }

    public final Object getRejectedSubForms(ContinuationImpl continuation) {
        // The 0 is the number of bind arguments; this query has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.o(0, "SELECT * FROM RejectedSubForms ORDER by updateDate DESC");
        CancellationSignal signal = new CancellationSignal();
        // The reader gets the query and kind 0, so the query is released after the read rather
        // than here.
        return RoomCoroutines.a(this.database, signal, new RejectedSubFormReader(this, query, 0), continuation);
    }
}
