/*
 * Supplies the SQL text for CapturedSubFormDao's five reusable CapturedSubForm writes, chosen by
 * the kind number fixed at construction.
 */
package app.data;

import app.coroutines.Database;
import app.tasks.ReusableStatement;

public final class CapturedSubFormStatement extends ReusableStatement {
    public final int statementKind;

    public CapturedSubFormStatement(Database database, int i) {
        super(database);
        this.statementKind = i;
    }

    @Override // app.tasks.ReusableStatement
    public final String createQuery() {
        switch (this.statementKind) {
            case 0:
                // Six placeholders in the order updateDated, latitude, longitude, status,
                // subFormId, captureId, which SubFormUpdateCallable binds as 1 to 6.
                return "UPDATE CapturedSubForm SET updateDated  =?, latitude = ?, longitude = ?, status= ? WHERE subFormId = ? AND captureId= ?";
            case 1:
                return "DELETE FROM CapturedSubForm WHERE captureId = ?";
            case 2:
                return "DELETE FROM CapturedSubForm";
            case 3:
                return "DELETE FROM CapturedSubForm WHERE captureId = ? AND subFormId =?";
            // Any kind other than 0 to 3 gets the status-only update; the DAO builds it with kind
            // 4.
            default:
                return "UPDATE CapturedSubForm SET status = ? WHERE subFormId = ? AND captureId= ?";
        }
    }
}
