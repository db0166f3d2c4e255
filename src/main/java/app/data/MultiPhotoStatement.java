/*
 * Maps a kind number to the SQL text of one update or delete on the MultiPhoto table, which the
 * ReusableStatement base class uses for the given Database.
 */
package app.data;

import app.tasks.ReusableStatement;
import app.coroutines.Database;

public final class MultiPhotoStatement extends ReusableStatement
{
    public final int kind;

    public MultiPhotoStatement(final Database database, final int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        final int kind = this.kind;
        return switch (kind) {
            // Any kind outside 0 to 5 lands here and sets completed to 100.
            default -> "UPDATE MultiPhoto SET status = ?, completed = 100 WHERE transferId = ?";
            // The last two placeholders are compared with the stored completed value and with 100.
            // With 40 stored, binding 55 changes the row, while binding 30 or 120 leaves it as it
            // is.
            case 5 -> "UPDATE MultiPhoto SET currentBytes =?, totalBytes =?, completed =?  WHERE transferId = ? AND ? > completed AND ? <= 100";
            case 4 -> "UPDATE MultiPhoto SET errorMessage =?, status = ? WHERE transferId = ?";
            case 3 -> "UPDATE MultiPhoto SET status = ?  WHERE transferId =? ";
            case 2 -> "UPDATE MultiPhoto SET transferId =?, s3Key =?  WHERE photoId = ?";
            case 1 -> "DELETE FROM MultiPhoto WHERE captureId = ? AND subFormId =?";
            case 0 -> "DELETE FROM MultiPhoto WHERE subFormId = ? AND localURL = ? AND captureId = ? AND repeaterSubGroupId = ?";
        };
    }
}
