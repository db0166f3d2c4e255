/*
 * Writes one sub-form's update time, position and status, keyed by sub-form id and capture id,
 * inside a transaction. It uses the DAO's kind 0 UPDATE statement and returns Unit to
 * RoomCoroutines.
 */
package app.data;

import app.coroutines.Database;
import app.scan4.ScannerHelper;
import app.tasks.ReusableStatement;
import com.solbeno.domain.models.forms.subforms.SubFormStatus;
import kotlin.Unit;
import app.converters.SubFormStatusConverter;
import sqlite.BoundStatement;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

public final class SubFormUpdateCallable implements Callable {
    public final CapturedSubFormDao dao;
    /**
     * Converted to text with ScannerHelper.formatDateTime before binding; the query mappers parse
     * it back with parseDateTime.
     */
    public final LocalDateTime updateDate;
    public final double latitude;
    public final double longitude;
    public final SubFormStatus status;
    public final long subFormId;
    public final String captureId;

    public SubFormUpdateCallable(CapturedSubFormDao capturedSubFormDao, LocalDateTime localDateTime, double latitude, double longitude, SubFormStatus subFormStatus, long subFormId, String captureId) {
        this.dao = capturedSubFormDao;
        this.updateDate = localDateTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.status = subFormStatus;
        this.subFormId = subFormId;
        this.captureId = captureId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CapturedSubFormDao capturedSubFormDao = this.dao;
        ReusableStatement reusableStatement = capturedSubFormDao.updateSubFormStatement;
        Database database = capturedSubFormDao.database;
        BoundStatement statement = reusableStatement.acquire();
        capturedSubFormDao.dateConverter.getClass();
        // Placeholders 1 to 6 follow the SQL's SET-then-WHERE order: date text, latitude,
        // longitude, status text, sub-form id, capture id.
        statement.bindString(1, ScannerHelper.formatDateTime(this.updateDate));
        statement.bindDouble(2, this.latitude);
        statement.bindDouble(3, this.longitude);
        capturedSubFormDao.statusConverter.getClass();
        // Status is stored as the string returned by SubFormStatusConverter.fromStatus, which
        // toStatus reads back.
        statement.bindString(4, SubFormStatusConverter.fromStatus(this.status));
        statement.bindLong(this.subFormId, 5);
        statement.bindString(6, this.captureId);
        try {
            // If executeUpdateDelete throws, the transaction ends unmarked and the statement is
            // still released before the exception leaves call().
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            reusableStatement.release(statement);
        }
        // The count of updated rows is discarded; zero matching rows still returns Unit.
        return Unit.INSTANCE;
    }
}
