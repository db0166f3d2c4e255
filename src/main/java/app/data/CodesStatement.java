/*
 * Holds the SQL text for CodeDao's reusable statements over the Codes and MultiCodes tables,
 * picked by the kind number given at construction.
 */
package app.data;

import app.coroutines.Database;
import app.tasks.ReusableStatement;

public final class CodesStatement extends ReusableStatement {
    public final int statementKind;

    public CodesStatement(Database database, int i) {
        super(database);
        this.statementKind = i;
    }

    @Override // app.tasks.ReusableStatement
    public final String createQuery() {
        switch (this.statementKind) {
            case 0:
                return "DELETE FROM MultiCodes WHERE subFormId = ? AND code = ? AND captureId = ? AND repeaterSubGroupId = ?";
            case 1:
                return "DELETE FROM MultiCodes WHERE captureId = ? AND subFormId =?";
            case 2:
                return "DELETE FROM Codes WHERE captureId = ? AND subFormId =?";
            case 3:
                return "UPDATE Codes SET transferId =?, s3Key =? WHERE photoId = ?";
            case 4:
                return "UPDATE Codes SET status = ?  WHERE transferId =? ";
            case 5:
                // The fifth placeholder is compared with the stored completed value, so progress
                // only moves forward: with 40 stored, a new value of 60 updates the row and 30
                // leaves it unchanged.
                return "UPDATE Codes SET currentBytes =?, totalBytes =?, completed =?  WHERE transferId = ? AND ? > completed";
            case 6:
                return "UPDATE Codes SET errorMessage =?, status = ? WHERE transferId = ?";
            case 7:
                // Completion is forced to 100 together with the new status.
                return "UPDATE Codes SET status = ?, completed = 100 WHERE transferId = ?";
            // Kind 8 and any other unlisted kind fall through to this delete by photo and
            // sub-form.
            default:
                return "DELETE FROM Codes WHERE photoId = ? AND subFormId =?";
        }
    }
}
