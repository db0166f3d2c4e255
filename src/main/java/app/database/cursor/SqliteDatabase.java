package app.database.cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's SupportSQLiteDatabase as the schema code names it: the open helper's database, handed
 * on to.
 */
public final class SqliteDatabase {

    public final SupportSQLiteDatabase database;

    public SqliteDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }
}
