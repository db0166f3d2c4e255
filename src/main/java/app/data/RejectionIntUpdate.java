/*
 * Runs one prepared update inside a transaction; the mode decides which owner type and which
 * reused statement are involved. Mode 0 uses the rejected-subform DAO, mode 1 the chat database,
 * and any other mode the permission DAO. Every path acquires a statement, binds the integer and
 * the text, begins a transaction, runs executeUpdateDelete, marks success, ends the transaction
 * and finally releases the statement. owner is held as Object and cast per mode, so it must match
 * the mode or a ClassCastException follows.
 */
package app.data;

import Gb.o_2;
import app.chat.database.ChatDatabase;
import app.db.PermissionDaoImpl;
import app.tasks.ReusableStatement;
import java.util.concurrent.Callable;
import sql.BoundStatement;
import kotlin.Unit;

/**
 * Ejecuta, dentro de una transacción, una sentencia con un parámetro entero y uno de texto.
 */
public final class RejectionIntUpdate implements Callable<Object> {
    public final int mode;
    /**
     * Typed as Object because the concrete class depends on mode: RejectedSubFormDao for 0,
     * ChatDatabase for 1 and PermissionDaoImpl otherwise.
     */
    public final Object owner;
    public final int number;
    public final String text;

    // Constructor con modo de operación dinámico
    public RejectionIntUpdate(Object owner, int number, String text, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.number = number;
        this.text = text;
    }

    // Ejecución de sentencias de escritura sin retorno
    public final Unit executeWrite() {
        // Both write branches return this shared Unit value, and the count from the update is
        // discarded.
        Unit operationResult = Unit.INSTANCE;
        
        switch (this.mode) {
            case 0: {
                // Modo 0: sentencia del DAO de subformularios rechazados
                RejectedSubFormDao dao = (RejectedSubFormDao) this.owner;
                ReusableStatement adapter = dao.saveAdapter;
                BoundStatement statement = adapter.acquire();
                
                statement.bindInt(this.number, 1);
                statement.bindString(2, this.text);
                
                // Once this try is entered, the outer finally returns the statement to its adapter
                // even if starting the transaction or running the update throws.
                try {
                    ((RejectedSubFormDao) this.owner).database.beginTransaction();
                    try {
                        // setTransactionSuccessful runs only after executeUpdateDelete returns, so
                        // an update that throws reaches endTransaction without being marked
                        // successful.
                        statement.executeUpdateDelete();
                        ((RejectedSubFormDao) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((RejectedSubFormDao) this.owner).database.endTransaction();
                    }
                } finally {
                    adapter.release(statement);
                }
                return operationResult;
            }
            // From call(), only mode 1 arrives here; any mode other than 0 and 1 goes to
            // executeRead() instead.
            default: {
                // Resto de modos: sentencia de ChatDatabase
                ChatDatabase chatDb = (ChatDatabase) this.owner;
                ReusableStatement adapter = chatDb.chatUnreadUpdateStatement;
                BoundStatement statement = adapter.acquire();
                
                statement.bindInt(this.number, 1);
                statement.bindString(2, this.text);
                
                try {
                    chatDb.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        chatDb.database.setTransactionSuccessful();
                    } finally {
                        chatDb.database.endTransaction();
                    }
                } finally {
                    adapter.release(statement);
                }
                return operationResult;
            }
        }
    }

    // Ejecución de la sentencia devolviendo su resultado
    private Integer executeRead() {
        PermissionDaoImpl daoImpl = (PermissionDaoImpl) this.owner;
        ReusableStatement adapter = daoImpl.rowAdapter;
        BoundStatement statement = adapter.acquire();
        
        statement.bindInt(this.number, 1);
        statement.bindString(2, this.text);
        
        try {
            daoImpl.database.beginTransaction();
            try {
                // Unlike the write paths, this keeps the value from executeUpdateDelete and makes
                // it call()'s result. The return inside the try still runs both finally blocks,
                // which end the transaction and release the statement.
                Integer queryResult = statement.executeUpdateDelete();
                daoImpl.database.setTransactionSuccessful();
                return queryResult;
            } finally {
                daoImpl.database.endTransaction();
            }
        } finally {
            adapter.release(statement);
        }
    }

    @Override
    public Object call() {
        // Modos 0 y 1 devuelven o_2.a; el resto, el resultado de la sentencia
        switch (this.mode) {
            case 0:
                return executeWrite();
            case 1:
                return executeWrite();
            default:
                return executeRead();
        }
    }
}
