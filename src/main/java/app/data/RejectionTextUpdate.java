/*
 * Runs one of two prepared updates from the owner DAO, with two text arguments, inside a
 * transaction: mode 0 uses insertAdapter and any other mode uses listAdapter. The statement is
 * acquired, firstText and secondText are bound to positions 1 and 2, and it runs between
 * beginTransaction and endTransaction before being released in an outer finally. call() always
 * goes through execute() and returns Unit.
 */
package app.data;

import kotlin.Unit;
import app.coroutines.Database;
import app.tasks.ReusableStatement;
import java.util.concurrent.Callable;
import sql.BoundStatement;

/**
 * Ejecuta, dentro de una transacción, una sentencia con dos parámetros de texto.
 */
public final class RejectionTextUpdate implements Callable<Object> {
    public final int mode;
    public final RejectedSubFormDao owner;
    public final String firstText;
    public final String secondText;

    // Constructor con modo de operación
    public RejectionTextUpdate(RejectedSubFormDao owner, String firstText, String secondText, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    // Ejecución síncrona de la sentencia
    public final Unit execute() {
        Unit operationResult = Unit.INSTANCE;
        
        switch (this.mode) {
            case 0: {
                // Modo 0: sentencia insertAdapter
                ReusableStatement adapter = this.owner.insertAdapter;
                Database dbDriver = this.owner.database;
                BoundStatement statement = adapter.acquire();
                
                statement.bindString(1, this.firstText);
                statement.bindString(2, this.secondText);
                
                // The nested finally blocks end the transaction before the statement is released,
                // and each of them runs even if the update throws. Success is marked only after
                // executeUpdateDelete returns.
                try {
                    dbDriver.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        dbDriver.setTransactionSuccessful();
                    } finally {
                        dbDriver.endTransaction();
                    }
                } finally {
                    adapter.release(statement);
                }
                return operationResult;
            }
            // Any mode other than 0, including negative ones, lands here and uses listAdapter.
            default: {
                // Resto de modos: sentencia listAdapter
                ReusableStatement adapter = this.owner.listAdapter;
                Database dbDriver = this.owner.database;
                BoundStatement statement = adapter.acquire();
                
                statement.bindString(1, this.firstText);
                statement.bindString(2, this.secondText);
                
                try {
                    dbDriver.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        dbDriver.setTransactionSuccessful();
                    } finally {
                        dbDriver.endTransaction();
                    }
                } finally {
                    adapter.release(statement);
                }
                return operationResult;
            }
        }
    }

    @Override
    public Object call() {
        // Both branches call execute(); the mode matters only inside it, where it picks the
        // adapter.
        switch (this.mode) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}
