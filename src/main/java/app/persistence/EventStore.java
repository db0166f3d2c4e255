package app.persistence;

import android.database.sqlite.SQLiteDatabase;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Datatransport's SQLiteEventStore.)
public abstract class EventStore {
    public static String toIdList(Iterable ids) {
        return null;
    }
    public abstract SQLiteDatabase getDatabase();
    public abstract Object inTransaction(Object function);
}
