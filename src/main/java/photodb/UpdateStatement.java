/*
 * Supplies one of five UPDATE texts for the CalneVex table, selected by variant, to the
 * ReusableStatement base. PhotoDao keeps one instance per variant.
 */
package photodb;

import app.coroutines.Database;

import app.tasks.ReusableStatement;

public final class UpdateStatement extends ReusableStatement {
    public final int variant;

    public UpdateStatement(Database database,  int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "UPDATE CalneVex SET transferId =?, s3Key =? WHERE photoId = ?";
            case 1:
                return "UPDATE CalneVex SET status = ?  WHERE transferId =? ";
            case 2:
                // A row changes only when placeholder 5 exceeds the stored completed and
                // placeholder 6 is at most 100. For example, with 40 stored, a bound 60 and 60
                // updates the row, while 30 and 30 does not.
                return "UPDATE CalneVex SET currentBytes =?, totalBytes =?, completed =?  WHERE transferId = ? AND ? > completed AND ? <= 100";
            case 3:
                return "UPDATE CalneVex SET errorMessage = ?, status = ? WHERE transferId = ?";
            default:
                return "UPDATE CalneVex SET status = ?, completed = 100 WHERE transferId = ?";
        }
    }
}
