package settings;

import android.database.Cursor;

import com.bumptech.glide.d_2;

import java.util.concurrent.Callable;

import app.coroutines.RoomSQLiteQuery;
import app.database.cursor.CursorUtil;
import app.settings2.SettingItem;

/**
 * Reads the first Settings row of the query, or null.
 */
public final class SettingQuery implements Callable<SettingItem> {
    public final SettingsDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SettingQuery(SettingsDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public SettingItem call() {
        Cursor cursor = CursorUtil.query(dao.database, query);
        try {
            int idIndex = d_2.i(cursor, "id");
            int valueIndex = d_2.i(cursor, "value");
            int stateIndex = d_2.i(cursor, "state");
            int typeIndex = d_2.i(cursor, "type");
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new SettingItem(cursor.getInt(stateIndex), cursor.getInt(typeIndex), cursor.getLong(idIndex), cursor.getString(valueIndex));
        } finally {
            cursor.close();
            query.release();
        }
    }
}
