/*
 * Rewrites one Chat row's username, lastMessage, date and unread count by id, using the shared
 * type 0 update statement held by ChatDatabase. call binds the five values, turning the date into
 * text through ScannerHelper.formatDateTime, then executes inside its own transaction and returns
 * Unit.
 */
package app.chat.database;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

import app.scan4.ScannerHelper;

public final class ChatUpdateCallable implements Callable {
    public final ChatDatabase database;
    public final String lastMessage;

    public final LocalDateTime date;
    public final int unreadMessages;
    public final String chatId;

    public ChatUpdateCallable(ChatDatabase chatDatabase, String username, String lastMessage, LocalDateTime date, int unreadMessages, String id) {
        this.database = chatDatabase;
        this.username = username;
        this.lastMessage = lastMessage;
        this.date = date;
        this.unreadMessages = unreadMessages;
        this.chatId = id;
    }

    public final String username;

    @Override
    public final Object call() {
        ChatDatabase chatDatabase = this.database;
        Z0.g_2 boundStatementG = chatDatabase.chatUpdateStatement.acquire();
        RoomDatabase db2 = chatDatabase.database;

        // Positions 1 to 5 line up with the placeholders of the type 0 UPDATE: username,
        // lastMessage, date and unreadMessages, then the id in the WHERE clause.
        boundStatementG.v(1, this.username);
        boundStatementG.v(2, this.lastMessage);
        ScannerHelper dateConverterA = chatDatabase.dateConverter;
        LocalDateTime date = this.date;
        dateConverterA.getClass();
        String dateString = ScannerHelper.formatDateTime(date);

        boundStatementG.v(3, dateString);
        boundStatementG.R((long) this.unreadMessages, 4);
        boundStatementG.v(5, this.chatId);

        // The inner finally ends the transaction on every path, and a failure is rolled back
        // because setTransactionSuccessful was skipped; the outer finally hands the statement back
        // through release even if beginTransaction throws.
        try {
            db2.beginTransaction();
            try {
                boundStatementG.C();
                db2.setTransactionSuccessful();
            } finally {
                db2.endTransaction();
            }
        } finally {
            chatDatabase.chatUpdateStatement.release(boundStatementG);
        }
        return Unit.INSTANCE;
    }
}
