/*
 * Holds three strings until call(), which forwards to executeUpdate. There they are bound in the
 * order codeValue, photoId, subFormId as placeholders 1 to 3, before the transaction starts.
 */
package app.data;

import app.coroutines.Database;
import app.tasks.ReusableStatement;
import kotlin.Unit;
import sqlite.BoundStatement;

import java.util.concurrent.Callable;

/**
 * Runs codesUpdater's three-parameter write on the code tables and returns Unit; every kind runs
 * that same write.
 */
public final class CodesUpdateCallable implements Callable {
    public final int kind;
    public final CodeDao dao;
    /**
     * Bound to placeholder 1; photoId goes to 2 and subFormId to 3.
     */
    public final String codeValue;
    public final String photoId;
    public final String subFormId;

    public CodesUpdateCallable(CodeDao codeDao, String str, String str2, String str3, int i) {
        this.kind = i;
        this.dao = codeDao;
        this.codeValue = str;
        this.photoId = str2;
        this.subFormId = str3;
    }

    /**
     * Returns Unit and drops the affected-row count, so a write that matches no row looks the same
     * as one that does.
     */
    public final Unit executeUpdate() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        String obj = this.subFormId;
        String obj2 = this.photoId;
        String obj3 = this.codeValue;
        CodeDao codeDao = this.dao;
        switch (i) {
            case 0: {
                // The transfer id and key of the code's upload (three values: codesUpdater's SQL).
                ReusableStatement reusableStatement = codeDao.codesUpdater;
                Database database = codeDao.database;
                BoundStatement statement = reusableStatement.acquire();
                statement.bindString(1, obj3);
                statement.bindString(2, obj2);
                statement.bindString(3, obj);
                try {
                    // Only a write that returns normally is marked successful. endTransaction runs
                    // in the finally either way, and the exception from a failed write reaches the
                    // caller.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return unit;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // The borrowed statement goes back to codesUpdater after the transaction has
                    // ended.
                    reusableStatement.release(statement);
                }
            }
            // Same statement and binding as case 0, so any kind value gives the same write.
            default: {
                ReusableStatement reusableStatement2 = codeDao.codesUpdater;
                Database database2 = codeDao.database;
                BoundStatement statement2 = reusableStatement2.acquire();
                statement2.bindString(1, obj3);
                statement2.bindString(2, obj2);
                statement2.bindString(3, obj);
                try {
                    database2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                        return unit;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    reusableStatement2.release(statement2);
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches run the same update; the Unit returned comes from here, not from
        // executeUpdate's result.
        switch (this.kind) {
            case 0:
                executeUpdate();
                return Unit.INSTANCE;
            default:
                executeUpdate();
                return Unit.INSTANCE;
        }
    }
}
