package schema;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.database.cursor.SqliteDatabase;

/**
 * Room's TableInfo as the schema code names it: it holds the real one, so equals and toString
 * are Room's.
 */
public final class TableInfo {

    public final androidx.room.util.TableInfo info;

    @SuppressWarnings("unchecked")
    public TableInfo(String name, Map<String, ColumnInfo> columns, Set foreignKeys, Set indices) {
        Map<String, Column> realColumns = new HashMap<>(columns.size());
        for (Map.Entry<String, ColumnInfo> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new androidx.room.util.TableInfo(name, realColumns,
                (Set<ForeignKey>) foreignKeys, (Set<Index>) indices);
    }

    private TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    public static TableInfo read(SqliteDatabase db, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(db.database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
