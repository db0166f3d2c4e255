/*
 * Runs one of SignatureDao's three-value updates as a Callable returning Unit. Kind 0 sets a row's
 * transferId and s3Key by photoId, and any other kind sets errorMessage and status by transferId.
 * The values are fixed at construction, and call() only runs execute().
 */
package app.data;

import java.util.concurrent.Callable;

import kotlin.Unit;
import app.coroutines.Database;
import app.tasks.ReusableStatement;
import sqlite.BoundStatement;

public final class SignatureStatusUpdate implements Callable {
    // 0 runs the transfer update, anything else the error update
    public final int kind;
    public final SignatureDao owner;
    /**
     * Meaning follows kind: for 0, firstValue, secondValue and thirdValue are transferId, s3Key
     * and photoId; otherwise they are errorMessage, status and transferId.
     */
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public SignatureStatusUpdate(SignatureDao signatureDao, String firstValue, String secondValue, String thirdValue, int kind) {
        this.kind = kind;
        this.owner = signatureDao;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        String thirdValue = this.thirdValue;
        String secondValue = this.secondValue;
        String firstValue = this.firstValue;
        SignatureDao signatureDao = this.owner;
        switch (kind) {
            case 0:
                // This statement's SQL has positions 1 to 3 for transferId, s3Key and photoId. So
                // the values "t1", "k1" and "p9" set transferId t1 and s3Key k1 on the rows whose
                // photoId is p9.
                ReusableStatement reusableStatement = signatureDao.updateTransferStatement;
                Database database = signatureDao.database;
                BoundStatement statement = reusableStatement.g();
                statement.v(1, firstValue);
                statement.v(2, secondValue);
                statement.v(3, thirdValue);
                try {
                    // c() comes before C(), and n() only after C() returns. k() runs in the inner
                    // finally on every exit, and then the statement is passed to z() of the same
                    // ReusableStatement it came from, even when C() throws.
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
                // The error SQL has positions 1 to 3 for errorMessage, status and transferId, so
                // every row with that transferId gets the new error and status.
                ReusableStatement reusableStatement2 = signatureDao.updateErrorStatement;
                Database database2 = signatureDao.database;
                BoundStatement statement2 = reusableStatement2.g();
                statement2.v(1, firstValue);
                statement2.v(2, secondValue);
                statement2.v(3, thirdValue);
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
        // Both kinds take the same path; the branch choice happens inside execute().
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
