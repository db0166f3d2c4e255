package database;

import Z0.g_2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import statement.BoundStatement;

/**
 * Room's EntityInsertionAdapter as FormInsertAdapter names it, binding through
 * statement.BoundStatement (bindLong takes the value first); Room's statement is handed on
 * wrapped as Z0.g_2.
 */
public abstract class LoadUriAction extends EntityInsertionAdapter<Object> {

    public LoadUriAction(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        bind((BoundStatement) g_2.wrap(statement), entity);
    }

    public abstract void bind(BoundStatement statement, Object entity);

    @Override
    protected abstract String createQuery();
}
