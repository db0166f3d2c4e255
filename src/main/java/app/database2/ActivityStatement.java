package app.database2;

import app.tasks.ReusableStatement;

import androidx.room.RoomDatabase;

/**
 * The shared write statements ActivityDao builds (kinds 0 to 7): 0 stores a route polyline,
 * 1 deletes every activity, 2 every reference, 5 sets an activity's platform status and 6 its
 * status. Kinds 3, 4 and 7 have no SQL in this build: acquiring one fails with
 * IllegalStateException naming the kind.
 */
public final class ActivityStatement extends ReusableStatement {
    public final int kind;

    public ActivityStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `ActivityRoute` (`route`) VALUES (?)";
            case 1:
                return "DELETE FROM Activity";
            case 2:
                return "DELETE FROM ActivityReferences";
            case 5:
                return "UPDATE Activity SET platformActivityStatus = ? WHERE id = ?";
            case 6:
                return "UPDATE Activity SET activityStatus = ? WHERE id = ?";
            default:
                throw new IllegalStateException("No SQL for activity statement kind " + kind);
        }
    }
}
