/*
 * Binds one long and three strings to a reusable update statement owned by a DAO, then runs it
 * once inside a transaction and hands the statement back. The owner is cast by kind: 0 to
 * CodeDao_Impl and anything else to MultiPhotoDao_Impl. Kind and owner must therefore agree, or
 * call() throws ClassCastException.
 */
package app.data;

import app.sqlite.BoundStatement;
import app.tasks.ReusableStatement;

import java.util.concurrent.Callable;

// Runs one update statement with a number and three strings; kind selects the DAO.
public final class UpdateTask implements Callable {
    /**
     * 0 runs CodeDao_Impl.multiCodesFetcher; any other value runs
     * MultiPhotoDao_Impl.updateStatement (the delete of one file by subFormId, localURL, captureId
     * and repeaterSubGroupId).
     */
    public final int kind;

    /**
     * Typed as Object and cast only inside call(), so a mismatch with kind shows up only when the
     * task runs.
     */
    public final Object owner;

    /**
     * Bound at position 1, with the value first and the position second in bindLong. The three
     * strings follow at positions 2, 3 and 4 in field order.
     */
    public final long number;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public UpdateTask(Object owner, long number, String firstText, String secondText, String thirdText, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.number = number;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ReusableStatement statementAcquire = ((CodeDao_Impl) this.owner).multiCodesFetcher;
                // The statement acquired here is released in the outer finally block, after the
                // transaction has ended.
                BoundStatement bind = statementAcquire.acquire();
                bind.bindLong(this.number, 1);
                bind.bindString(2, this.firstText);
                bind.bindString(3, this.secondText);
                bind.bindString(4, this.thirdText);
                try {
                    ((CodeDao_Impl) this.owner).database.beginTransaction();
                    try {
                        // setTransactionSuccessful is reached only after executeUpdateDelete
                        // returns. A failing update ends the transaction without it being marked
                        // successful.
                        Integer rowsAffected = Integer.valueOf(bind.executeUpdateDelete());
                        ((CodeDao_Impl) this.owner).database.setTransactionSuccessful();
                        // Kind 0 returns the affected-row count boxed as an Integer.
                        return rowsAffected;
                    } finally {
                        ((CodeDao_Impl) this.owner).database.endTransaction();
                    }
                } finally {
                    statementAcquire.release(bind);
                }
            default:
                ReusableStatement statementAcquire2 = ((MultiPhotoDao_Impl) this.owner).updateStatement;
                BoundStatement bind2 = statementAcquire2.acquire();
                bind2.bindLong(this.number, 1);
                bind2.bindString(2, this.firstText);
                bind2.bindString(3, this.secondText);
                bind2.bindString(4, this.thirdText);
                try {
                    ((MultiPhotoDao_Impl) this.owner).database.beginTransaction();
                    try {
                        bind2.executeUpdateDelete();
                        ((MultiPhotoDao_Impl) this.owner).database.setTransactionSuccessful();
                        // This branch discards the row count and returns Gb.o_2.a instead.
                        return Gb.o_2.a;
                    } finally {
                        ((MultiPhotoDao_Impl) this.owner).database.endTransaction();
                    }
                } finally {
                    statementAcquire2.release(bind2);
                }
        }
    }
}
