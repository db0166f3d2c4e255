package commanddb;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

import app.coroutines.Database;
import app.database.insert.EntityInsertAdapter;
import app.database.insert.InsertTask;
import app.vision.telemetry.RoomCoroutines;

import command.CommandDao;

import commands.Command;

import kotlin.coroutines.Continuation;

/**
 * The Command table: the platform's commands by nomenclature and key.
 */
public final class CommandDao_Impl implements CommandDao {
    public final Database database;
    public final EntityInsertAdapter insertAdapter;

    public CommandDao_Impl(Database database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 10);
    }

    public final Object insert(Command command, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, new InsertTask(this.database, this.insertAdapter, command), continuation);
    }

    /** How many commands are stored (not yet acknowledged). */
    public final Object count(Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Command", 0);
        return RoomCoroutines.execute(this.database, new CancellationSignal(), () -> {
            Cursor cursor = n2.a.t(this.database, query);
            try {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }
}
