/*
 * Supplies ReusableStatement with the SQL for one Signature write, chosen by the number given at
 * construction.
 */
package app.data;

import app.coroutines.Database;
import app.tasks.ReusableStatement;

public final class SignatureUpdateStatement extends ReusableStatement {
    // selects which SQL statement this instance prepares
    public final int kind;

    public SignatureUpdateStatement(Database database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // Kind 4 takes five values, and the fifth is compared with the stored completed. So a row
        // stored at 40 is updated when the fifth value is 55 but not when it is 30. Any kind above
        // 4 gives the mark-completed SQL.
        switch (this.kind) {
            case 0:
                return "DELETE FROM Signature WHERE captureId = ? AND subFormId = ?";
            case 1:
                return "UPDATE Signature SET transferId =?, s3KEy = ? WHERE photoId = ?";
            case 2:
                return "UPDATE Signature SET status = ?  WHERE transferId =? ";
            case 3:
                return "UPDATE Signature SET errorMessage =?, status = ? WHERE transferId = ?";
            case 4:
                return "UPDATE Signature SET currentBytes =?, totalBytes =?, completed =?  WHERE transferId = ? AND ? > completed";
            default:
                return "UPDATE Signature SET status = ?, completed = 100 WHERE transferId = ?";
        }
    }
}
