package schema;

import androidx.room.util.TableInfo;

/**
 * Room's TableInfo.Column as the schema code names it.
 */
public final class ColumnInfo {

    public final TableInfo.Column column;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition,
            String defaultValue, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue,
                createdFrom);
    }
}
