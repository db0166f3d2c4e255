/*
 * Runs one three-value update inside a database transaction, using a statement taken from
 * MultiPhotoDao. Kind 0 uses the owner's statusStatement and every other kind uses its
 * completionStatement. In both cases first, second and third are bound to positions 1, 2 and 3 in
 * that order.
 */
package app.data;

import java.util.concurrent.Callable;

import kotlin.Unit;
import sqlite.BoundStatement;
import app.tasks.ReusableStatement;
import app.coroutines.Database;

public final class PhotoUpdateTask2 implements Callable {
    public final int kind;
    public final MultiPhotoDao owner;
    public final String first;
    public final String second;
    public final String third;

    public PhotoUpdateTask2(MultiPhotoDao owner, String first, String second, String third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The statement is acquired before either try, so release runs only for a statement actually
     * obtained. The nested finally blocks end the transaction first and then pass the statement to
     * release.
     */
    public final Unit execute() {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            // It is written before case 0 but still acts as the fallback: Java takes case 0 for
            // kind 0 and default for every other value.
            default: {
                final ReusableStatement errorUpdateStatement = this.owner.completionStatement;
                final Database database = this.owner.database;
                final BoundStatement statement = errorUpdateStatement.acquire();
                statement.bindString(1, this.first);
                statement.bindString(2, this.second);
                statement.bindString(3, this.third);
                try {
                    database.beginTransaction();
                    try {
                        // The changed-row count is discarded, so the caller gets Unit whether zero
                        // rows matched or several did.
                        statement.executeUpdateDelete();
                        // Marked successful only after the update returns; if the update throws,
                        // endTransaction runs without this mark.
                        database.setTransactionSuccessful();
                        return done;
                    }
                    finally {
                        database.endTransaction();
                    }
                }
                finally {
                    errorUpdateStatement.release(statement);
                }
            }
            case 0: {
                final ReusableStatement keyUpdateStatement = this.owner.statusStatement;
                final Database database = this.owner.database;
                final BoundStatement statement = keyUpdateStatement.acquire();
                statement.bindString(1, this.first);
                statement.bindString(2, this.second);
                statement.bindString(3, this.third);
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
                    keyUpdateStatement.release(statement);
                }
            }
        }
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Unit done = Unit.INSTANCE;
        // Both branches do the same thing, because the choice on kind is made again inside
        // execute.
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
}
