package folio;

import app.scan4.ScannerHelper;
import app.coroutines.Database;
import app.database.insert.EntityInsertAdapter;
import app.database.insert.InsertTask;
import app.vision.telemetry.RoomCoroutines;

import android.os.CancellationSignal;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The Folio table: folios synced from the server with their form and the activity they belong to
 * (serviceInfo, stored as JSON).
 */
public final class FolioDao {
    public final ScannerHelper dateConverter = new ScannerHelper(14);
    public final ServiceInfoConverter jsonMapper = new ServiceInfoConverter();
    public final Database database;
    public final EntityInsertAdapter insertAdapter;

    public FolioDao(Database database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 12);
    }

    /** Stores the folios, replacing rows with the same folio. */
    public final Object insertAll(List folios, Continuation continuation) {
        return RoomCoroutines.execute(this.database, new InsertTask(this.database, this.insertAdapter, folios), continuation);
    }
    /** Every stored folio, the newest first. */
    public final Object getAll(Continuation<? super List<app.entity.FolioEntity>> continuation) {
        V0.H_2 query = V0.H_2.o(0, "SELECT * FROM Folio ORDER BY dateSync DESC");
        return RoomCoroutines.execute(this.database, new CancellationSignal(), new FolioReadTask(this, query), continuation);
    }

    /** The folios synced from the given time on, the newest first. */
    public final Object getSince(LocalDateTime from, Continuation<? super List<app.entity.FolioEntity>> continuation) {
        V0.H_2 query = V0.H_2.o(1, "SELECT * FROM Folio WHERE dateSync >= ? ORDER BY dateSync DESC");
        query.v(1, ScannerHelper.formatDateTime(from));
        return RoomCoroutines.execute(this.database, new CancellationSignal(), new FolioReadTask(this, query), continuation);
    }
}
