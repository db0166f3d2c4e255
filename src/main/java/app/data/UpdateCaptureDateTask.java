/*
 * Writes a new quantityCaptured and lastUpdateDate to the CapturedForm rows matching formId and
 * captureId. It uses the DAO's shared kind 0 statement inside one transaction and returns Unit.
 */
package app.data;

import kotlin.Unit;
import app.coroutines.Database;
import app.scan4.ScannerHelper;
import app.sqlite.BoundStatement;
import app.tasks.ReusableStatement;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

public final class UpdateCaptureDateTask implements Callable {
    public final CapturedFormDao dao;
    public final int quantity;
    public final LocalDateTime lastUpdateDate;
    public final long formId;
    public final String captureId;

    public UpdateCaptureDateTask(CapturedFormDao dao, int quantity, LocalDateTime lastUpdateDate, long formId, String captureId) {
        this.dao = dao;
        this.quantity = quantity;
        this.lastUpdateDate = lastUpdateDate;
        this.formId = formId;
        this.captureId = captureId;
    }

    @Override
    public final Object call() {
        CapturedFormDao capturedFormDao = this.dao;
        ReusableStatement statement = capturedFormDao.updateQuantityAndDateStatement;
        Database database = capturedFormDao.database;
        BoundStatement _stmt = statement.acquire();
        // Binds in SQL placeholder order: quantity 1, formatted date 2, formId 3, captureId 4;
        // bindLong takes the value before the index.
        _stmt.bindLong(this.quantity, 1);
        capturedFormDao.dateConverter.getClass();
        _stmt.bindString(2, ScannerHelper.formatDateTime(this.lastUpdateDate));
        _stmt.bindLong(this.formId, 3);
        _stmt.bindString(4, this.captureId);
        try {
            database.beginTransaction();
            try {
                // The changed-row count is dropped, so a call that matches no row still returns
                // Unit.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(_stmt);
        }
    }
}
