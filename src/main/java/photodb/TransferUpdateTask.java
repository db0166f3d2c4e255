/*
 * Runs one three-parameter UPDATE on the CalneVex table inside a transaction, as a Callable that
 * returns Unit. Variant 0 writes an error message and status for a transfer through
 * updateErrorStatement. Any other variant records a transferId and s3Key for a photo through
 * updateTransferStatement. The three strings are bound to placeholders 1, 2 and 3 in constructor
 * order, so what each one means depends on the variant.
 */
package photodb;

import kotlin.Unit;

import statement.BoundStatement;

import app.coroutines.Database;

import java.util.concurrent.Callable;

public final class TransferUpdateTask implements Callable {
    public final int variant;
    public final PhotoDao dao;
    /**
     * These three fields are bound positionally, so callers must pass them in the order that the
     * chosen variant's UPDATE expects.
     */
    public final String firstParam;
    public final String secondParam;
    public final String thirdParam;

    public TransferUpdateTask(PhotoDao photoDao, String str, String str2, String str3, int variant) {
        this.variant = variant;
        this.dao = photoDao;
        this.firstParam = str;
        this.secondParam = str2;
        this.thirdParam = str3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return execute();
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        PhotoDao photoDao = this.dao;
        String str = this.firstParam;
        String str2 = this.secondParam;
        String str3 = this.thirdParam;
        switch (variant) {
            case 0: {
                // Binds errorMessage, status, transferId.
                UpdateStatement updateStatement = photoDao.updateErrorStatement;
                Database db = photoDao.database;
                BoundStatement statement = updateStatement.createStatement();
                statement.bindString(1, str);
                statement.bindString(2, str2);
                statement.bindString(3, str3);
                try {
                    // executeUpdateDelete and setTransactionSuccessful sit inside the inner try. A
                    // throwing update skips the success mark, but endTransaction still runs and
                    // the statement is still released.
                    db.beginTransaction();
                    try {
                        // The row count is not returned, so a transferId with no matching row
                        // leaves the table unchanged and still yields Unit.
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    updateStatement.release(statement);
                }
                return unit;
            }
            default: {
                // Binds transferId, s3Key, photoId.
                UpdateStatement updateStatement = photoDao.updateTransferStatement;
                Database db = photoDao.database;
                BoundStatement statement = updateStatement.createStatement();
                // This is the step that gives a photo its transferId. The status, error, progress
                // and completion statements, as well as getUploadTransferById, all find rows by
                // that value afterwards.
                statement.bindString(1, str);
                statement.bindString(2, str2);
                statement.bindString(3, str3);
                try {
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    updateStatement.release(statement);
                }
                return unit;
            }
        }
    }
}
