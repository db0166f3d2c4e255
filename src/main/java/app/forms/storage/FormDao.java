package app.forms.storage;

import app.vision.telemetry.RoomCoroutines;
import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.scan4.ScannerHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util.Utils2;

/**
 * Holds the Form, PreloadedData and SubFormData writers and the single-form lookup.
 */
public final class FormDao {
    public final ScannerHelper __converters = new ScannerHelper(14);
    public final Database database;
    public final FormInsertAdapter formInsertAdapter;
    public final FormStatusUpdate formStatusUpdate;
    public final FormInsertAdapter preloadedInsertAdapter;
    public final FormInsertAdapter subFormInsertAdapter;

    public FormDao(Database database) {
        this.database = database;
        this.formInsertAdapter = new FormInsertAdapter(this, database, 0);
        this.preloadedInsertAdapter = new FormInsertAdapter(this, database, 1);
        this.subFormInsertAdapter = new FormInsertAdapter(this, database, 2);
        // The update-all statement is built here but not kept, so only the per-id status update
        // can be reached from this DAO.
        new FormStatusUpdate(database, 0);
        this.formStatusUpdate = new FormStatusUpdate(database, 1);
    }

    public final Object findFormById(long j, ContinuationImpl continuationImpl) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM Form WHERE id = ? LIMIT 1");
        // Id 2 maps one row, so a missing form gives null.
        return RoomCoroutines.execute(this.database, Utils2.startCancellableLong(acquire, j, 1), new FormListQuery(this, acquire, 2), continuationImpl);
    }
}
