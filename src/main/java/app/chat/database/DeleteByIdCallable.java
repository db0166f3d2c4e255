/*
 * Deletes rows by id through the shared statements held by ChatDatabase: type 0 removes the Chat
 * row with that id, and any other type removes every Message whose chatId matches. Each delete
 * binds the id at position 1, runs in its own transaction and hands its statement back through
 * release, and call runs execute and returns Unit for both types.
 */
package app.chat.database;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class DeleteByIdCallable implements Callable {

    // 0 deletes the chat row, any other value deletes the chat's messages
    public final int type;
    public final ChatDatabase database;

    public final String id;

    public DeleteByIdCallable(ChatDatabase chatDatabase, String id, int type) {
        this.type = type;
        this.database = chatDatabase;
        this.id = id;
    }

    public final Unit execute() {
        switch (this.type) {
            case 0:
                ChatDatabase chatDatabase = this.database;
                Z0.g_2 boundStatementG = chatDatabase.chatDeleteStatement.acquire();
                RoomDatabase db2 = chatDatabase.database;

                boundStatementG.v(1, this.id);

                try {
                    db2.beginTransaction();
                    try {
                        boundStatementG.C();
                        db2.setTransactionSuccessful();
                        // Returning from inside the try still runs both finally blocks,
                        // endTransaction first and then release; the delete is kept only because
                        // setTransactionSuccessful ran before the return.
                        return Unit.INSTANCE;
                    } finally {
                        db2.endTransaction();
                    }
                } finally {
                    chatDatabase.chatDeleteStatement.release(boundStatementG);
                }
            default:
                ChatDatabase chatDatabase2 = this.database;
                Z0.g_2 boundStatementG2 = chatDatabase2.messageDeleteStatement.acquire();
                RoomDatabase db3 = chatDatabase2.database;

                // The same id binding as the chat branch, but here it is matched against chatId,
                // so one call can remove many rows, or none when the chat has no messages.
                boundStatementG2.v(1, this.id);

                try {
                    db3.beginTransaction();
                    try {
                        boundStatementG2.C();
                        db3.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db3.endTransaction();
                    }
                } finally {
                    chatDatabase2.messageDeleteStatement.release(boundStatementG2);
                }
        }
    }

    @Override
    public final Object call() {
        // Both branches take the same path, since execute reads the type again to pick its
        // statement.
        switch (this.type) {
            case 0:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }
}
