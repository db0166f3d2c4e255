package settings;

import android.database.Cursor;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.coroutines.RoomSQLiteQuery;
import app.database.cursor.CursorUtil;
import app.settings2.SettingItem;

/**
 * Reads every Settings row of the query.
 */
public final class SettingListQuery implements Callable<List<SettingItem>> {
    public final SettingsDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SettingListQuery(SettingsDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<SettingItem> call() {
        Cursor cursor = CursorUtil.query(dao.database, query);
        try {
            int idIndex = d_2.i(cursor, "id");
            int valueIndex = d_2.i(cursor, "value");
            int stateIndex = d_2.i(cursor, "state");
            int typeIndex = d_2.i(cursor, "type");
            List<SettingItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                items.add(new SettingItem(cursor.getInt(stateIndex), cursor.getInt(typeIndex), cursor.getLong(idIndex), cursor.getString(valueIndex)));
            }
            return items;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
