package app.database2;

import app.tasks.ReusableStatement;

import androidx.room.RoomDatabase;

/**
 * The shared write statements ActivityDao builds (kinds 0 to 7). Their SQL is not part of this
 * build, and no method of the DAO runs them yet: acquiring one fails with IllegalStateException
 * naming the kind.
 */
public final class ActivityStatement extends ReusableStatement {
    public final int kind;

    public ActivityStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        throw new IllegalStateException("No SQL for activity statement kind " + kind);
    }
}
