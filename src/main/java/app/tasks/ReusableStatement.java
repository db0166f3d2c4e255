package app.tasks;

import Z0.g_2;

import androidx.room.RoomDatabase;

/**
 * Room's SharedSQLiteStatement as most DAOs name it (see m.d_2); createStatement is acquire.
 */
public abstract class ReusableStatement extends m.d_2 {

    public ReusableStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract String createQuery();

    @Override
    public final String s() {
        return createQuery();
    }

    public g_2 createStatement() {
        return acquire();
    }
}
