/*
 * Reads and inserts SubForm rows. Reads acquire a RoomSQLiteQuery and run a SubFormListQuery on
 * the shared database, whose id picks the mapping: 0 for every sub-form of a form, and 2 for one
 * sub-form or null. The insert hands the entity to a DaoTask together with this DAO.
 */
package app.forms.storage;

import app.vision.telemetry.RoomCoroutines;
import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import app.database.insert.EntityInsertAdapter;
import app.util.Utils2;
import app.catalog.dao.DaoTask;
import form.entity.SubFormEntity;
import java.util.concurrent.Callable;

public final class SubFormDao implements com.solbeno.data.source.local.dao.SubFormDao {
    public final Database database;
    public final EntityInsertAdapter insertAdapter;

    public SubFormDao(Database database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 14);
    }

    public final Object findSubFormsByFormId(long j, Continuation<? super java.util.List<form.entity.SubFormEntity>> continuation) {
        // Query id 0 returns a list, which is empty when the form has no sub-forms.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM SubForm WHERE formId = ? ");
        return RoomCoroutines.execute(this.database, Utils2.startCancellableLong(acquire, j, 1), new SubFormListQuery(this, acquire, 0), continuation);
    }

    public final Object getSubFormById(long id, Continuation<? super SubFormEntity> continuation) {
        // Id 2 returns the single matching row, or null when no sub-form has that id.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM SubForm WHERE id = ? LIMIT 1");
        return RoomCoroutines.execute(this.database, Utils2.startCancellableLong(acquire, id, 1), new SubFormListQuery(this, acquire, 2), continuation);
    }

    public final Object insertSubForm(SubFormEntity subForm, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, (Callable) new DaoTask(19, this, subForm), continuation);
    }
}
