package app.coroutines;

import androidx.room.RoomDatabase;

/**
 * Room's EntityInsertionAdapter as some DAOs name it; see EntityInsertionAdapter.
 */
public abstract class InsertionAdapter<T> extends EntityInsertionAdapter<T> {

    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
