package settings;

import android.os.CancellationSignal;

import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.database.insert.EntityInsertAdapter;
import app.database.insert.InsertTask;
import app.util.Utils2;
import app.vision.telemetry.RoomCoroutines;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The Settings table: one row per setting id, with its value, state and type.
 */
public final class SettingsDaoImpl implements SettingsDao {
    public final Database database;
    public final EntityInsertAdapter insertAdapter;

    public SettingsDaoImpl(Database database) {
        this.database = database;
        // Kind 16 falls to the Settings case of the shared insert adapter.
        this.insertAdapter = new EntityInsertAdapter(this, database, 16);
    }

    public final Object insertAll(List<app.settings2.SettingItem> settings, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, new InsertTask(this.database, this.insertAdapter, settings), continuation);
    }

    public final Object getSetting(int id, Continuation<? super app.settings2.SettingItem> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM Settings WHERE id = ? LIMIT 1");
        CancellationSignal signal = Utils2.startCancellableLong(query, id, 1);
        return RoomCoroutines.execute(this.database, signal, new SettingQuery(this, query), continuation);
    }

    public final Object getAll(Continuation<? super List<app.settings2.SettingItem>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM Settings ORDER BY id");
        return RoomCoroutines.execute(this.database, (CancellationSignal) null, new SettingListQuery(this, query), continuation);
    }

    public final Object updateSetting(String value, int state, int type, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, () -> {
            this.database.getOpenHelper().getWritableDatabase().execSQL("UPDATE Settings SET value = ?, state = ? WHERE type = ?", new Object[]{value, state, type});
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }
}
