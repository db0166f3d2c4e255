package app.chat.database;

import androidx.room.RoomDatabase;

import app.scan4.ScannerHelper;

public final class ChatDatabase implements ChatDao {
    /**
     * A single converter instance is shared by every query and insert, so dates are written and
     * read in one format.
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
        // The type arguments must match the switch cases in EntityInsertAdapter and
        // ChatSqlStatement. For example, 2 falls to the chat insert default case.
        this.userInsertAdapter = new EntityInsertAdapter(this, roomDatabase, 0);
        this.messageInsertAdapter = new EntityInsertAdapter(this, roomDatabase, 1);
        this.chatInsertAdapter = new EntityInsertAdapter(this, roomDatabase, 2);
        // Each statement is prepared once and reused. Callers must acquire it and release it after
        // every use.
        this.chatUpdateStatement = new ChatSqlStatement(roomDatabase, 0);
        this.chatUnreadUpdateStatement = new ChatSqlStatement(roomDatabase, 1);
        // The message read statement is created but not kept
        new ChatSqlStatement(roomDatabase, 2);
        this.chatDeleteStatement = new ChatSqlStatement(roomDatabase, 3);
        this.messageDeleteStatement = new ChatSqlStatement(roomDatabase, 4);
    }
}
