package app.database.insert;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one entity, or every entity of a list, through a DAO's insert adapter inside one
 * transaction; endTransaction rolls the write back unless it got through.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class InsertTask implements Callable<Unit> {
    public final RoomDatabase database;
    public final EntityInsertionAdapter adapter;
    public final Object entity;

    public InsertTask(RoomDatabase database, EntityInsertionAdapter adapter, Object entity) {
        this.database = database;
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public Unit call() {
        database.beginTransaction();
        try {
            if (entity instanceof Iterable) {
                adapter.insert((Iterable) entity);
            } else {
                adapter.insert(entity);
            }
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
