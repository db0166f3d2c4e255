/*
 * Runs one of SignatureDao's two-value updates keyed by transferId, as a Callable returning Unit.
 * Kind 0 sets only status, and any other kind also sets completed to 100. Both branches pair
 * firstValue with the new status and secondValue with the transferId, and call() only runs
 * execute().
 */
package app.data;

import java.util.concurrent.Callable;

import kotlin.Unit;
import app.coroutines.Database;
import app.tasks.ReusableStatement;
import sqlite.BoundStatement;

public final class SignatureTransferUpdate implements Callable {
    // 0 runs the status update, anything else marks the transfer completed
    public final int kind;
    public final SignatureDao owner;
    /**
     * The new status, paired with position 1 in both SQL texts.
     */
    public final String firstValue;
    /**
     * The transferId to match; every row with that transferId changes, not only one.
     */
    public final String secondValue;

    public SignatureTransferUpdate(SignatureDao signatureDao, String firstValue, String secondValue, int kind) {
        this.kind = kind;
        this.owner = signatureDao;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        String secondValue = this.secondValue;
        String firstValue = this.firstValue;
        SignatureDao signatureDao = this.owner;
        switch (kind) {
            case 0:
                ReusableStatement reusableStatement = signatureDao.updateStatusStatement;
                Database database = signatureDao.database;
                BoundStatement statement = reusableStatement.g();
                statement.v(1, firstValue);
                statement.v(2, secondValue);
                try {
                    // c() runs before C(), and n() only after C() returns. k() runs in the inner
                    // finally, and then the statement is passed to z() of its ReusableStatement,
                    // so a failed update skips n() but not k() or z().
                    database.c();
                    try {
                        statement.C();
                        database.n();
                        return unit;
                    } finally {
                        database.k();
                    }
                } finally {
                    reusableStatement.z(statement);
                }
            default:
                // Same pairing as the status update, but the SQL also fixes completed at 100, so a
                // row at completed 40 reads 100 afterwards.
                ReusableStatement reusableStatement2 = signatureDao.markCompletedStatement;
                Database database2 = signatureDao.database;
                BoundStatement statement2 = reusableStatement2.g();
                statement2.v(1, firstValue);
                statement2.v(2, secondValue);
                try {
                    database2.c();
                    try {
                        statement2.C();
                        database2.n();
                        return unit;
                    } finally {
                        database2.k();
                    }
                } finally {
                    reusableStatement2.z(statement2);
                }
        }
    }

    @Override
    public final Object call() {
        // Both kinds take the same path; execute() does the branching.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
