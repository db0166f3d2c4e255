/*
 * Reads and writes the single-row Account table through one database reference. Three blocking
 * getters each read one column from the first row and return 0 when no row exists. get and insert
 * instead hand their work to RoomCoroutines.execute together with the caller's continuation. The
 * insert reuses one EntityInsertAdapter of kind 0, which supplies the Account INSERT OR REPLACE
 * statement and binds the entity's five columns.
 */
package app.database.insert;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;
import app.database.AccountEntity;
import app.database.cursor.CursorUtil;
import app.vision.telemetry.RoomCoroutines;

import kotlin.coroutines.Continuation;

public final class AccountDao implements com.solbeno.data.source.local.dao.AccountDao {

    /**
     * Both this field and database hold the constructor's argument, so either can be used for
     * queries.
     */
    public final Database __db;

    /** The same database, under the name the repositories read. */
    public final Database database;

    public final EntityInsertAdapter __insertAdapterOfAccountEntity;

    public AccountDao(final Database database) {
        this.__db = database;
        this.database = database;
        // Kind 0 selects the Account branch of the adapter; this DAO becomes its owner, although
        // that branch never reads the owner.
        this.__insertAdapterOfAccountEntity = new EntityInsertAdapter(this, database, 0);
    }

    public final int getCompanyId() {
        final String sql = "SELECT companyId FROM Account LIMIT 1";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(0, sql);
        // Rejects a blocking read made from inside a suspending transaction's context, before any
        // cursor is opened.
        this.__db.assertNotSuspendingTransaction();
        final int result;
        final Cursor cursor = CursorUtil.query(this.__db, statement);
        try {
            // With an empty table moveToFirst returns false, so 0 is returned without reading
            // column 0.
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

    /**
     * The stored user id as a number; 0 when the Account table is empty.
     */
    public final int getUserId() {
        final String sql = "SELECT userId FROM Account LIMIT 1";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(0, sql);
        this.__db.assertNotSuspendingTransaction();
        final Cursor cursor = CursorUtil.query(this.__db, statement);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * The statement is acquired now, but the query is run later by RoomCoroutines.execute through
     * AccountQuery; each call gets its own CancellationSignal.
     */
    public final Object get(Continuation<? super app.database.AccountEntity> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM Account LIMIT 1");
        return RoomCoroutines.execute(this.__db, new CancellationSignal(), new AccountQuery(this, statement), continuation);
    }

    public final Object insert(AccountEntity entity, Continuation<? super kotlin.Unit> continuation) {
        // The InsertTask binds the entity through the shared kind-0 adapter, so an Account row
        // that conflicts on a key is replaced, not duplicated.
        return RoomCoroutines.execute(this.__db, new InsertTask(this.__db, this.__insertAdapterOfAccountEntity, entity), continuation);
    }
}
