/*
 * Runs one of two CodeDao reusable writes inside a transaction, with the photo id bound as
 * placeholder 1 and the sub-form id as placeholder 2, then returns kotlin Unit. Kind 0 uses
 * codesStatusUpdater and any other kind uses codesResetter. call() forwards to executeUpdate in
 * both cases.
 */
package app.data;

import app.coroutines.Database;
import app.tasks.ReusableStatement;
import kotlin.Unit;
import sqlite.BoundStatement;

import java.util.concurrent.Callable;

public final class CodesDeleteCallable implements Callable {
    public final int kind;
    public final CodeDao dao;
    /**
     * Bound first; like the sub-form id it is a String.
     */
    public final String photoId;
    public final String subFormId;

    public CodesDeleteCallable(CodeDao codeDao, String str, String str2, int i) {
        this.kind = i;
        this.dao = codeDao;
        this.photoId = str;
        this.subFormId = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                executeUpdate();
                return Unit.INSTANCE;
            default:
                executeUpdate();
                return Unit.INSTANCE;
        }
    }

    /**
     * The affected-row count from executeUpdateDelete is dropped, so callers cannot tell whether
     * any row matched.
     */
    public final Unit executeUpdate() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        String second = this.subFormId;
        String first = this.photoId;
        CodeDao codeDao = this.dao;
        switch (i) {
            case 0: {
                ReusableStatement reusableStatement = codeDao.codesStatusUpdater;
                Database database = codeDao.database;
                BoundStatement statement = reusableStatement.acquire();
                // Both ids are bound as strings before the transaction starts, and their order
                // must match the placeholders of the chosen statement's SQL.
                statement.bindString(1, first);
                statement.bindString(2, second);
                try {
                    // endTransaction in the finally closes the transaction either way; only a
                    // write that returns normally is marked successful.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return unit;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Returns the statement to its holder after the transaction ends, also when
                    // the write throws.
                    reusableStatement.release(statement);
                }
            }
            // Same steps as case 0, but with codesResetter.
            default: {
                ReusableStatement reusableStatement2 = codeDao.codesResetter;
                Database database2 = codeDao.database;
                BoundStatement statement2 = reusableStatement2.acquire();
                statement2.bindString(1, first);
                statement2.bindString(2, second);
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
}
