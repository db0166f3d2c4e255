/*
 * Implements ChatDao on top of a RoomDatabase. Each public method builds a Callable and hands it,
 * with the caller's Continuation, to RoomCoroutines.execute: a QueryCallable for reads, and a
 * DeleteByIdCallable, ChatUpdateCallable or lambda for writes. Reads go through query(), which
 * binds every argument as a string into a pooled RoomSQLiteQuery that the QueryCallable releases
 * after its one run. Writes use the insert adapters and statements built once in the constructor.
 * The integer codes given to those helpers select their SQL, so the codes here must match the
 * switch cases in those classes.
 */
package app.chat.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.concurrent.Callable;

import app.chat.entity.ChatEntity;
import app.chat.entity.MessageEntity;
import app.chat.entity.UserEntity;
import app.scan4.ScannerHelper;
import app.vision.telemetry.RoomCoroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChatDatabase implements ChatDao {
    /**
     * Shared by EntityInsertAdapter, ChatUpdateCallable and QueryCallable, which reach it through
     * this object whenever a date is turned to or from its stored text.
     */
    public final ScannerHelper dateConverter = new ScannerHelper(14);
    public final RoomDatabase database;
    public final EntityInsertAdapter userInsertAdapter;
    public final EntityInsertAdapter messageInsertAdapter;
    public final EntityInsertAdapter chatInsertAdapter;

    public final ChatSqlStatement chatUpdateStatement;
    public final ChatSqlStatement chatUnreadUpdateStatement;
    public final ChatSqlStatement chatDeleteStatement;
    public final ChatSqlStatement messageDeleteStatement;

    public ChatDatabase(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Codes 0, 1 and 2 give the User, Message and Chat insert adapters, matching the cases of
        // EntityInsertAdapter.createQuery.
        this.userInsertAdapter = new EntityInsertAdapter(this, roomDatabase, 0);
        this.messageInsertAdapter = new EntityInsertAdapter(this, roomDatabase, 1);
        this.chatInsertAdapter = new EntityInsertAdapter(this, roomDatabase, 2);
        // Codes follow ChatSqlStatement.createQuery: 0 rewrites a whole Chat row, 1 its unread
        // count, 3 deletes a chat and 4 deletes a chat's messages.
        this.chatUpdateStatement = new ChatSqlStatement(roomDatabase, 0);
        this.chatUnreadUpdateStatement = new ChatSqlStatement(roomDatabase, 1);
        // The message read statement is created but not kept
        new ChatSqlStatement(roomDatabase, 2);
        this.chatDeleteStatement = new ChatSqlStatement(roomDatabase, 3);
        this.messageDeleteStatement = new ChatSqlStatement(roomDatabase, 4);
    }

    /**
     * Binds the arguments in order to positions 1 to n, since SQLite bind positions start at 1;
     * query(sql, "bob") puts "bob" at position 1, and with no arguments the query gets zero bind
     * slots.
     */
    private static RoomSQLiteQuery query(String sql, String... args) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            statement.bindString(i + 1, args[i]);
        }
        return statement;
    }

    private Object read(Callable callable, Continuation continuation) {
        return RoomCoroutines.execute(this.database, null, callable, continuation);
    }

    @Override
    public Object getAllChats(Continuation continuation) {
        return read(new QueryCallable(this, query("SELECT * FROM Chat ORDER BY date DESC"), 2), continuation);
    }

    @Override
    public Object searchChats(String username, Continuation continuation) {
        // The argument is wrapped in % on both sides, so "an" matches "Dana" and "Andy"; SQLite's
        // LIKE ignores ASCII case by default, and rows come newest first by their stored date
        // text.
        return read(new QueryCallable(this, query("SELECT * FROM Chat WHERE username LIKE '%' || ? || '%' ORDER BY date DESC", username), 2), continuation);
    }

    @Override
    public Object deleteChat(String chatId, Continuation continuation) {
        return RoomCoroutines.execute(this.database, new DeleteByIdCallable(this, chatId, 0), continuation);
    }

    @Override
    public Object deleteMessages(String chatId, Continuation continuation) {
        return RoomCoroutines.execute(this.database, new DeleteByIdCallable(this, chatId, 1), continuation);
    }

    @Override
    public Object getAllMessages(String chatId, Continuation continuation) {
        return read(new QueryCallable(this, query("SELECT * FROM Message WHERE chatId = ? ORDER BY date", chatId), 3), continuation);
    }

    @Override
    public Object markMessagesAsRead(String chatId, Continuation continuation) {
        // Works on the type 1 statement, UPDATE Chat SET unreadMessages =? WHERE id =?: position 1
        // is given 0 and position 2 the chat id, and release runs even if execution throws.
        return RoomCoroutines.execute(this.database, () -> {
            Z0.g_2 statement = this.chatUnreadUpdateStatement.acquire();
            statement.R(0L, 1);
            statement.v(2, chatId);
            try {
                statement.C();
            } finally {
                this.chatUnreadUpdateStatement.release(statement);
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object getAllUsers(Continuation continuation) {
        return read(new QueryCallable(this, query("SELECT * FROM User ORDER BY username"), 0), continuation);
    }

    @Override
    public Object getChatId(String userId, Continuation continuation) {
        // Type 5 returns the first column of the first row as a String, or null when no chat has
        // this userId; if several match, LIMIT 1 keeps one that no ORDER BY chooses.
        return read(new QueryCallable(this, query("SELECT id FROM Chat WHERE userId =? LIMIT 1", userId), 5), continuation);
    }

    @Override
    public Object getChat(String chatId, Continuation continuation) {
        return read(new QueryCallable(this, query("SELECT * FROM Chat WHERE id = ?", chatId), 4), continuation);
    }

    @Override
    public Object insertChat(ChatEntity chat, Continuation continuation) {
        return RoomCoroutines.execute(this.database, () -> {
            this.chatInsertAdapter.insert(chat);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object createMessage(MessageEntity message, Continuation continuation) {
        return RoomCoroutines.execute(this.database, () -> {
            this.messageInsertAdapter.insert(message);
            // Runs the lookup synchronously inside the same execute block, right after the insert;
            // a fresh query is built here because each QueryCallable releases its own after one
            // run.
            ChatEntity chat = (ChatEntity) new QueryCallable(this, query("SELECT * FROM Chat WHERE id = ?", message.chatId), 4).call();
            // The chat row, when there is one, shows this message as its last.
            if (chat != null) {
                // Username and unread count are copied back unchanged, and only lastMessage and
                // date take the message's values: a chat with 3 unread that gets "hi" at time T
                // ends with lastMessage "hi", date T and unreadMessages still 3.
                new ChatUpdateCallable(this, chat.username, message.message, message.date, chat.unreadMessages, chat.id).call();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
