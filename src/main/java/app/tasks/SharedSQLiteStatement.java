package app.tasks;

import androidx.room.RoomDatabase;

/**
 * Room's SharedSQLiteStatement as some DAOs name it; see m.d_2.
 */
public abstract class SharedSQLiteStatement extends ReusableStatement {

    public SharedSQLiteStatement(RoomDatabase database) {
        super(database);
    }
}
