/*
 * Supplies the SQL text for each PhotoDao statement. The index given at construction picks one of
 * six strings in s, and every index outside 0 to 4 gets the completion update.
 */
package app.data;

public final class PhotoStatement extends m.d_2 {
    public final int sqlIndex;

    public PhotoStatement(V0.C_2 database, int i) {
        super(database);
        this.sqlIndex = i;
    }

    @Override
    public final String s() {
        switch (this.sqlIndex) {
            case 0:
                return "DELETE FROM Photo WHERE captureId = ? AND subFormId =?";
            case 1:
                return "UPDATE Photo SET transferId =?, s3Key =? WHERE photoId = ?";
            case 2:
                return "UPDATE Photo SET status = ?  WHERE transferId =? ";
            case 3:
                return "UPDATE Photo SET errorMessage =?, status = ?  WHERE transferId = ?";
            case 4:
                // The trailing ? > completed only lets progress move forward. With completed at
                // 40, binding 60 updates the row, while binding 30 changes nothing.
                return "UPDATE Photo SET currentBytes =?, totalBytes =?, completed =?  WHERE transferId = ? AND ? > completed";
            default:
                // completed is set to a fixed 100, whatever the byte counts are.
                return "UPDATE Photo SET  status = ?, completed = 100 WHERE transferId = ?";
        }
    }
}
