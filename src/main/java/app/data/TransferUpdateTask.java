/*
 * Runs one two-value update inside a transaction, using a statement taken from MultiPhotoDao, and
 * returns Unit. Kind 0 uses the owner's progressStatement and any other kind uses its
 * bytesStatement. In both, transferId goes to position 1 and captureId to position 2.
 */
package app.data;

import java.util.concurrent.Callable;

import kotlin.Unit;
import sqlite.BoundStatement;
import app.tasks.ReusableStatement;
import app.coroutines.Database;

public final class TransferUpdateTask implements Callable {
    public final int kind;
    public final MultiPhotoDao owner;
    public final String transferId;
    public final String captureId;

    public TransferUpdateTask(MultiPhotoDao owner, String transferId, String captureId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.transferId = transferId;
        this.captureId = captureId;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Unit done = Unit.INSTANCE;
        // Both branches just call execute, which repeats the choice on kind.
        switch (kind) {
            case 0:
                {
                    execute();
                    return done;
                }
            default:
                {
                    execute();
                    return done;
                }
        }
    }

    public final Unit execute() {
        Unit done = Unit.INSTANCE;
        int kind = this.kind;
        String captureId = this.captureId;
        String transferId = this.transferId;
        MultiPhotoDao owner = this.owner;
        // Worked case: kind 0 binds to progressStatement, while kind 1 or kind 7 both take the
        // default branch and bind to bytesStatement.
        switch (kind) {
            case 0: {
                ReusableStatement progressStatement = owner.progressStatement;
                final Database database = owner.database;
                // Taken from the shared statement before the try; the outer finally passes it to
                // release after the transaction has ended, including when the update throws.
                final BoundStatement statement = progressStatement.acquire();
                statement.bindString(1, transferId);
                statement.bindString(2, captureId);
                try {
                    database.beginTransaction();
                    try {
                        // The number of changed rows is not returned, so to the caller zero
                        // matches look the same as a successful change.
                        statement.executeUpdateDelete();
                        // Reached only if the update returned without throwing; endTransaction
                        // then follows in the finally.
                        database.setTransactionSuccessful();
                        return done;
                    }
                    finally {
                        database.endTransaction();
                    }
                }
                finally {
                    progressStatement.release(statement);
                }
            }
            default: {
                ReusableStatement bytesStatement = owner.bytesStatement;
                final Database database = owner.database;
                final BoundStatement statement = bytesStatement.acquire();
                statement.bindString(1, transferId);
                statement.bindString(2, captureId);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return done;
                    }
                    finally {
                        database.endTransaction();
                    }
                }
                finally {
                    bytesStatement.release(statement);
                }
            }
        }
    }
}
