/*
 * Runs one of three CodeDao reusable statements, chosen by kind, inside a transaction, with a
 * string bound to placeholder 1 and a long to placeholder 2. It returns the number of rows the
 * statement affected as an Integer. call() delegates to executeUpdate for every kind, and the real
 * dispatch happens there.
 */
package app.data;

import app.coroutines.Database;
import app.tasks.ReusableStatement;
import sqlite.BoundStatement;

import java.util.concurrent.Callable;

public final class CodesCountCallable implements Callable {
    public final int kind;
    public final CodeDao dao;
    /**
     * Bound as the first parameter of whichever statement the kind picks.
     */
    public final String value;
    /**
     * Bound as the second parameter.
     */
    public final long subFormId;

    public CodesCountCallable(CodeDao codeDao, String str, long j, int kind) {
        this.kind = kind;
        this.dao = codeDao;
        this.value = str;
        this.subFormId = j;
    }

    public final Integer executeUpdate() {
        int i = this.kind;
        long j = this.subFormId;
        String str = this.value;
        CodeDao codeDao = this.dao;
        // Kind 0 uses multiCodesRemover, kind 1 uses codesFlusher, and any other kind uses
        // codesInserter; apart from the statement, the three branches are the same.
        switch (i) {
            case 0: {
                ReusableStatement reusableStatement = codeDao.multiCodesRemover;
                Database database = codeDao.database;
                // The statement is borrowed from its reusable holder and is handed back by release
                // in the outer finally.
                BoundStatement statement = reusableStatement.acquire();
                statement.bindString(1, str);
                statement.bindLong(j, 2);
                try {
                    // The row count is returned only after setTransactionSuccessful. If
                    // executeUpdateDelete throws, endTransaction still runs without that mark and
                    // the exception propagates.
                    database.beginTransaction();
                    try {
                        Integer valueOf = Integer.valueOf(statement.executeUpdateDelete());
                        database.setTransactionSuccessful();
                        return valueOf;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Runs after the transaction has ended, whether the write succeeded or not.
                    reusableStatement.release(statement);
                }
            }
            case 1: {
                ReusableStatement reusableStatement2 = codeDao.codesFlusher;
                Database database2 = codeDao.database;
                BoundStatement statement2 = reusableStatement2.acquire();
                statement2.bindString(1, str);
                statement2.bindLong(j, 2);
                try {
                    database2.beginTransaction();
                    try {
                        Integer valueOf2 = Integer.valueOf(statement2.executeUpdateDelete());
                        database2.setTransactionSuccessful();
                        return valueOf2;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    reusableStatement2.release(statement2);
                }
            }
            default: {
                ReusableStatement reusableStatement3 = codeDao.codesInserter;
                Database database3 = codeDao.database;
                BoundStatement statement3 = reusableStatement3.acquire();
                statement3.bindString(1, str);
                statement3.bindLong(j, 2);
                try {
                    database3.beginTransaction();
                    try {
                        Integer valueOf3 = Integer.valueOf(statement3.executeUpdateDelete());
                        database3.setTransactionSuccessful();
                        return valueOf3;
                    } finally {
                        database3.endTransaction();
                    }
                } finally {
                    reusableStatement3.release(statement3);
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // All three cases give the same result, because executeUpdate switches on the kind itself.
        switch (this.kind) {
            case 0:
                return executeUpdate();
            case 1:
                return executeUpdate();
            default:
                return executeUpdate();
        }
    }
}
