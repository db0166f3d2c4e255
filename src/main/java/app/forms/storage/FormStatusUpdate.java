/*
 * Gives the SQL for a reusable Form status statement: type 0 sets status 10 on every Form row, and
 * any other type sets status 11 on rows with the bound id.
 */
package app.forms.storage;

import app.coroutines.Database;
import app.tasks.ReusableStatement;

public final class FormStatusUpdate extends ReusableStatement {
    // Selects which status update statement is used.
    public final int updateType;

    public FormStatusUpdate(Database database, int i) {
        super(database);
        this.updateType = i;
    }

    @Override
    public final String createQuery() {
        switch (this.updateType) {
            case 0:
                return "UPDATE Form SET status = 10";
            default:
                return "UPDATE Form SET status = 11 WHERE id = ?";
        }
    }
}
