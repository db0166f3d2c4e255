package app.data;

import app.coroutines.Database;
import app.tasks.ReusableStatement;

/**
 * Sentencias SQL de actualización de la tabla RejectedSubForms.
 */
public final class RejectedSubFormSql extends ReusableStatement {
    // Índice de control para seleccionar la sentencia SQL adecuada
    public final int sqlIndex;

    public RejectedSubFormSql(Database database, int sqlIndex) {
        super(database);
        this.sqlIndex = sqlIndex;
    }

    @Override
    public String createQuery() {
        // Selector de la sentencia según el índice
        switch (this.sqlIndex) {
            case 0:
                return "UPDATE RejectedSubForms SET localURL = ?, latitude = ?, longitude = ?, observation = ?, localStatus = ?, updateDate = ? WHERE rejectedPhotoURL = ?";
            case 1:
                return "UPDATE RejectedSubForms SET transferId =?, s3Key =? WHERE photoId = ?";
            case 2:
                // Setting status by transferId also forces localStatus to 2.
                return "UPDATE RejectedSubForms SET status = ?, localStatus = 2  WHERE transferId =? ";
            case 3:
                // Bind order: currentBytes, totalBytes, completed, transferId, then the new
                // percentage twice. The row changes only if that value is above the stored
                // completed and at most 100. For example, stored 40 and new 35 updates nothing,
                // while new 60 updates the row.
                return "UPDATE RejectedSubForms SET currentBytes =?, totalBytes =?, completed =?  WHERE transferId = ? AND ? > completed AND ? <= 100";
            case 4:
                // Recording an error also forces localStatus to 1.
                return "UPDATE RejectedSubForms SET errorMessage = ?, status = ?, localStatus = 1 WHERE transferId = ?";
            case 5:
                // Completion pins completed to 100, so later case 3 updates can no longer match
                // (nothing exceeds 100 while also being at most 100).
                return "UPDATE RejectedSubForms SET status = ?, completed = 100 WHERE transferId = ?";
            // Any index other than 0 to 5, negatives included, falls through to this statement.
            default:
                // Resto de índices: actualización del estado local por photoId
                return "UPDATE RejectedSubForms SET localStatus = ?  WHERE photoId = ? ";
        }
    }
}
