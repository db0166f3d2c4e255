package app.db;

import app.tasks.ReusableStatement;

import androidx.room.RoomDatabase;

/**
 * The shared write statements of the device DAO, picked by kind. Kind 0 sets whether a permission
 * is allowed (allow, then id) and kind 1 deletes a received command by id. The other kinds are
 * built by the DAO but their SQL is not part of this build: acquiring one fails with
 * IllegalStateException naming the kind.
 */
public final class RowAdapter extends ReusableStatement {
    public final int kind;

    public RowAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "UPDATE Permissions SET allow = ? WHERE id = ?";
            case 1:
                return "DELETE FROM Event WHERE id = ?";
            default:
                throw new IllegalStateException("No SQL for device statement kind " + kind);
        }
    }
}
