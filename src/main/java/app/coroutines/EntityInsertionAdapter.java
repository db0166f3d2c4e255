package app.coroutines;

import Z0.g_2;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.BoundStatement;

/**
 * Room's EntityInsertionAdapter as the DAOs name it, binding through app.sqlite.BoundStatement
 * (bindLong takes the value first). Its statement is handed out as Z0.g_2.
 */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        bind((BoundStatement) g_2.wrap(statement), entity);
    }

    public abstract void bind(BoundStatement statement, T entity);

    /** The same bind for callers holding the statement as sqlite.BoundStatement; it is a g_2. */
    public final void bind(sqlite.BoundStatement statement, T entity) {
        bind((BoundStatement) statement, entity);
    }

    /** insert for a list, as some tasks name it. */
    public final void insertAll(Iterable<? extends T> entities) {
        insert(entities);
    }

    @Override
    public g_2 acquire() {
        return g_2.wrap(super.acquire());
    }

    /**
     * Room frees the shared statement only when it gets back the very object it cached: the
     * wrapper when the database compiled it (app.coroutines.Database), else the wrapped one.
     */
    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement);
        if (statement instanceof g_2) {
            super.release(((g_2) statement).delegate);
        }
    }

    /** For callers holding the statement under one of the BoundStatement names; it is a g_2. */
    public void release(Object statement) {
        release((SupportSQLiteStatement) statement);
    }
}
