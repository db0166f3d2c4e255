package V0;

import Z0.g_2;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's EntityInsertionAdapter, binding through Z0.g_2: Room hands its statement to bind, which
 * passes it on wrapped.
 */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        bind(g_2.wrap(statement), entity);
    }

    public abstract void bind(g_2 statement, T entity);

    /** insert for a list, as some tasks name it. */
    public final void insertAll(Iterable<? extends T> entities) {
        insert(entities);
    }
}
