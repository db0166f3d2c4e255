/*
 * Runs one of six update statements, each taken from a reusable statement field on a DAO. It binds
 * two longs, an int and a string, executes the update inside a transaction and releases the
 * statement. kind picks both the owner's cast type and which statement is used, and call() runs
 * run() and returns Gb.o_2.a for every kind. The statement is released in an outer finally block
 * after the transaction ends. The transaction is marked successful only once the update returns.
 */
package app.data;

import app.sqlite.BoundStatement;
import app.tasks.ReusableStatement;

import java.util.concurrent.Callable;
import kotlin.Unit;

// Runs one update statement in a transaction; kind selects the DAO and its statement.
public final class WriteTask implements Callable {
    /**
     * The mapping is: 0 to CodeDao_Impl.codesCounter, 1 to MultiPhotoDao_Impl.errorStatement, 2 to
     * PhotoDao.bytesStatement, 3 to RejectedSubFormDao.clearAdapter, 4 to
     * SignatureDao.updateProgressStatement, and any other value to
     * photodb.PhotoDao.updateProgressStatement. The owner must be an instance of the matching
     * type, or the cast throws ClassCastException.
     */
    public final int kind;

    /**
     * Typed as Object, so a wrong owner is caught only by the cast when run() executes.
     */
    public final Object owner;

    /**
     * first and second always fill positions 1 and 2. number goes to position 3, and text always
     * goes to position 4.
     */
    public final long first;
    public final long second;
    public final int number;
    public final String text;

    /**
     * kind is the last argument, and nothing is validated at construction.
     */
    public WriteTask(Object owner, long first, long second, int number, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.number = number;
        this.text = text;
    }

    /**
     * Each branch reads its statement field twice, once into an acquire local and once into a
     * release local. The statement released is the one acquired only as long as the field is not
     * reassigned in between.
     */
    public final Unit run() {
        switch (this.kind) {
            case 0:
                CodeDao_Impl codeDao = (CodeDao_Impl) this.owner;
                ReusableStatement statementAcquire = codeDao.codesCounter;
                ReusableStatement statementToRelease = codeDao.codesCounter;
                BoundStatement bind = statementAcquire.acquire();
                bind.bindLong(this.first, 1);
                bind.bindLong(this.second, 2);
                // number is bound again at every position after the text
                bind.bindLong(this.number, 3);
                bind.bindString(4, this.text);
                bind.bindLong(this.number, 5);
                try {
                    ((CodeDao_Impl) this.owner).database.beginTransaction();
                    try {
                        // The row count returned here is discarded; every branch returns Gb.o_2.a.
                        bind.executeUpdateDelete();
                        ((CodeDao_Impl) this.owner).database.setTransactionSuccessful();
                        return Gb.o_2.a;
                    } finally {
                        ((CodeDao_Impl) this.owner).database.endTransaction();
                    }
                } finally {
                    statementToRelease.release(bind);
                }
            // Kinds 1 and 3 and the default branch bind six positions, with number at 3, 5 and 6,
            // while kinds 0, 2 and 4 bind five. For example, new WriteTask(dao, 10, 20, 3, "x", 1)
            // binds 10, 20, 3, "x", 3, 3 at positions 1 to 6.
            case 1:
                MultiPhotoDao_Impl multiPhotoDao = (MultiPhotoDao_Impl) this.owner;
                ReusableStatement statementAcquire2 = multiPhotoDao.errorStatement;
                ReusableStatement statementToRelease2 = multiPhotoDao.errorStatement;
                BoundStatement bind2 = statementAcquire2.acquire();
                bind2.bindLong(this.first, 1);
                bind2.bindLong(this.second, 2);
                bind2.bindLong(this.number, 3);
                bind2.bindString(4, this.text);
                bind2.bindLong(this.number, 5);
                bind2.bindLong(this.number, 6);
                try {
                    ((MultiPhotoDao_Impl) this.owner).database.beginTransaction();
                    try {
                        bind2.executeUpdateDelete();
                        ((MultiPhotoDao_Impl) this.owner).database.setTransactionSuccessful();
                        return Gb.o_2.a;
                    } finally {
                        ((MultiPhotoDao_Impl) this.owner).database.endTransaction();
                    }
                } finally {
                    statementToRelease2.release(bind2);
                }
            case 2:
                PhotoDao photoDao = (PhotoDao) this.owner;
                // This owner's statement field has type m.d_2 rather than ReusableStatement, yet
                // it is acquired and released in the same pattern as the others.
                m.d_2 statementAcquire3 = photoDao.bytesStatement;
                m.d_2 statementToRelease3 = photoDao.bytesStatement;
                BoundStatement bind3 = statementAcquire3.acquire();
                bind3.bindLong(this.first, 1);
                bind3.bindLong(this.second, 2);
                bind3.bindLong(this.number, 3);
                bind3.bindString(4, this.text);
                bind3.bindLong(this.number, 5);
                try {
                    ((PhotoDao) this.owner).database.beginTransaction();
                    try {
                        bind3.executeUpdateDelete();
                        ((PhotoDao) this.owner).database.setTransactionSuccessful();
                        return Gb.o_2.a;
                    } finally {
                        ((PhotoDao) this.owner).database.endTransaction();
                    }
                } finally {
                    statementToRelease3.release(bind3);
                }
            case 3:
                // Uses the DAO's clearAdapter field even though this is an update run through
                // executeUpdateDelete, bound with six positions like kind 1.
                RejectedSubFormDao rejectedSubFormDao = (RejectedSubFormDao) this.owner;
                ReusableStatement statementAcquire4 = rejectedSubFormDao.clearAdapter;
                ReusableStatement statementToRelease4 = rejectedSubFormDao.clearAdapter;
                BoundStatement bind4 = statementAcquire4.acquire();
                bind4.bindLong(this.first, 1);
                bind4.bindLong(this.second, 2);
                bind4.bindLong(this.number, 3);
                bind4.bindString(4, this.text);
                bind4.bindLong(this.number, 5);
                bind4.bindLong(this.number, 6);
                try {
                    ((RejectedSubFormDao) this.owner).database.beginTransaction();
                    try {
                        bind4.executeUpdateDelete();
                        ((RejectedSubFormDao) this.owner).database.setTransactionSuccessful();
                        return Gb.o_2.a;
                    } finally {
                        ((RejectedSubFormDao) this.owner).database.endTransaction();
                    }
                } finally {
                    statementToRelease4.release(bind4);
                }
            case 4:
                // Kind 4 binds five positions, matching kinds 0 and 2.
                SignatureDao signatureDao = (SignatureDao) this.owner;
                ReusableStatement statementAcquire5 = signatureDao.updateProgressStatement;
                ReusableStatement statementToRelease5 = signatureDao.updateProgressStatement;
                BoundStatement bind5 = statementAcquire5.acquire();
                bind5.bindLong(this.first, 1);
                bind5.bindLong(this.second, 2);
                bind5.bindLong(this.number, 3);
                bind5.bindString(4, this.text);
                bind5.bindLong(this.number, 5);
                try {
                    ((SignatureDao) this.owner).database.beginTransaction();
                    try {
                        bind5.executeUpdateDelete();
                        ((SignatureDao) this.owner).database.setTransactionSuccessful();
                        return Gb.o_2.a;
                    } finally {
                        ((SignatureDao) this.owner).database.endTransaction();
                    }
                } finally {
                    statementToRelease5.release(bind5);
                }
            default:
                // Any kind other than 0 to 4 lands here. The owner is photodb.PhotoDao, a
                // different type from the PhotoDao cast in kind 2.
                photodb.PhotoDao photoDao2 = (photodb.PhotoDao) this.owner;
                ReusableStatement statementAcquire6 = photoDao2.updateProgressStatement;
                ReusableStatement statementToRelease6 = photoDao2.updateProgressStatement;
                BoundStatement bind6 = statementAcquire6.acquire();
                bind6.bindLong(this.first, 1);
                bind6.bindLong(this.second, 2);
                bind6.bindLong(this.number, 3);
                bind6.bindString(4, this.text);
                bind6.bindLong(this.number, 5);
                bind6.bindLong(this.number, 6);
                try {
                    ((photodb.PhotoDao) this.owner).database.beginTransaction();
                    try {
                        bind6.executeUpdateDelete();
                        ((photodb.PhotoDao) this.owner).database.setTransactionSuccessful();
                        return Gb.o_2.a;
                    } finally {
                        ((photodb.PhotoDao) this.owner).database.endTransaction();
                    }
                } finally {
                    statementToRelease6.release(bind6);
                }
        }
    }

    /**
     * Every kind takes the same path: run() does the work and its return value is replaced by
     * Gb.o_2.a. Exceptions from the cast, the binding or the update propagate to the caller
     * unchanged.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                run();
                return Gb.o_2.a;
            case 1:
                run();
                return Gb.o_2.a;
            case 2:
                run();
                return Gb.o_2.a;
            case 3:
                run();
                return Gb.o_2.a;
            case 4:
                run();
                return Gb.o_2.a;
            default:
                run();
                return Gb.o_2.a;
        }
    }
}
