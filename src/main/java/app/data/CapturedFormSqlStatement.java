/*
 * Supplies the SQL text for CapturedFormDao's reusable write statements; the kind set at
 * construction picks one of six UPDATE or DELETE strings, returned by the overridden createQuery.
 */
package app.data;

import app.coroutines.Database;
import app.tasks.ReusableStatement;

public final class CapturedFormSqlStatement extends ReusableStatement {
    public final int kind;

    public CapturedFormSqlStatement(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Placeholders run quantity, date, formId, captureId, the order in which
                // UpdateCaptureDateTask binds them.
                return "UPDATE CapturedForm SET quantityCaptured = ?, lastUpdateDate =? WHERE formId = ? AND captureId= ?";
            case 1:
                return "UPDATE CapturedForm SET quantityCaptured = ? WHERE formId = ? AND captureId= ?";
            case 2:
                return "DELETE FROM CapturedForm WHERE captureId = ?";
            case 3:
                return "DELETE FROM CapturedForm";
            case 4:
                return "UPDATE CapturedForm SET status = ? WHERE formId = ? AND captureId= ?";
            // Any kind outside 0 to 4 gets the status update by captureId, which is what kind 5
            // relies on.
            default:
                return "UPDATE CapturedForm SET status = ? WHERE captureId= ?";
        }
    }
}
