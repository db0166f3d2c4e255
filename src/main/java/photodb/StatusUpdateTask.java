/*
 * Runs one status-changing UPDATE on the CalneVex table inside a database transaction, as a
 * Callable that returns Unit. Variant 0 uses PhotoDao's markCompletedStatement, which also sets
 * completed to 100, and any other variant uses updateStatusStatement, which changes only status.
 * Both statements bind status to placeholder 1 and transferId to placeholder 2. The prepared
 * statement is released whether the update succeeds or throws.
 */
package photodb;

import kotlin.Unit;

import statement.BoundStatement;

import app.coroutines.Database;

import java.util.concurrent.Callable;

public final class StatusUpdateTask implements Callable {
    public final int variant;
    public final PhotoDao dao;
    public final String status;
    public final String transferId;

    /**
     * str becomes the status and str2 the transferId. Swapping them at a call site would match
     * rows on the status text instead.
     */
    public StatusUpdateTask(PhotoDao photoDao, String str, String str2, int variant) {
        this.variant = variant;
        this.dao = photoDao;
        this.status = str;
        this.transferId = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return execute();
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        PhotoDao photoDao = this.dao;
        String str = this.transferId;
        String str2 = this.status;
        switch (variant) {
            case 0: {
                UpdateStatement updateStatement = photoDao.markCompletedStatement;
                Database db = photoDao.database;
                BoundStatement statement = updateStatement.createStatement();
                statement.bindString(1, str2);
                statement.bindString(2, str);
                try {
                    // setTransactionSuccessful is reached only if executeUpdateDelete returns
                    // normally. The inner finally calls endTransaction after begin in every case,
                    // and the outer finally then releases the statement.
                    db.beginTransaction();
                    try {
                        // The affected-row count is discarded, so a transferId that matches no row
                        // still returns Unit.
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
                // Uses the same binding order as case 0, which works because both UPDATE texts
                // place status before transferId.
                UpdateStatement updateStatement = photoDao.updateStatusStatement;
                Database db = photoDao.database;
                BoundStatement statement = updateStatement.createStatement();
                statement.bindString(1, str2);
                statement.bindString(2, str);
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
