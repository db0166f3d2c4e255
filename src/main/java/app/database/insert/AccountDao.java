package app.database.insert;

import android.database.Cursor;

import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.database.cursor.CursorUtil;

/**
 * Reads the single Account row; the adapter created here writes it using kind 0.
 */
public final class AccountDao {

    public final Database __db;

    public final EntityInsertAdapter __insertAdapterOfAccountEntity;

    public AccountDao(final Database database) {
        this.__db = database;
        this.__insertAdapterOfAccountEntity = new EntityInsertAdapter(this, database, 0);
    }

    /**
     * Only the first row is read; with no account stored the result is 0, not an error.
     */
    public final int getCompanyId() {
        final String sql = "SELECT companyId FROM Account LIMIT 1";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(0, sql);
        // Throws if called from inside a suspending transaction, as this query runs blocking.
        this.__db.assertNotSuspendingTransaction();
        final int result;
        final Cursor cursor = CursorUtil.query(this.__db, statement);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            } else {
                result = 0;
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even when reading throws.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Same as getCompanyId: returns 0 when the Account table is empty.
     */
    public final int getDeviceId() {
        final String sql = "SELECT deviceId FROM Account LIMIT 1";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(0, sql);
        this.__db.assertNotSuspendingTransaction();
        final int result;
        final Cursor cursor = CursorUtil.query(this.__db, statement);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            } else {
                result = 0;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
