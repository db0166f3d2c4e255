package app.database.insert;

import android.database.Cursor;

import com.bumptech.glide.d_2;

import java.util.concurrent.Callable;

import app.coroutines.RoomSQLiteQuery;
import app.database.AccountEntity;
import app.database.cursor.CursorUtil;

/**
 * Reads the first Account row, or null when no account is stored; the cursor and the query are
 * released either way.
 */
public final class AccountQuery implements Callable<AccountEntity> {
    public final AccountDao dao;
    public final RoomSQLiteQuery query;

    public AccountQuery(AccountDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public AccountEntity call() {
        final Cursor cursor = CursorUtil.query(dao.__db, query);
        try {
            final int deviceIdIndex = d_2.i(cursor, "deviceId");
            final int companyIdIndex = d_2.i(cursor, "companyId");
            final int usernameIndex = d_2.i(cursor, "username");
            final int aliasIndex = d_2.i(cursor, "alias");
            final int userIdIndex = d_2.i(cursor, "userId");
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new AccountEntity(cursor.getInt(deviceIdIndex), cursor.getInt(companyIdIndex), cursor.getString(usernameIndex), cursor.getString(aliasIndex), cursor.getString(userIdIndex));
        } finally {
            cursor.close();
            query.release();
        }
    }
}
