/*
 * Holds one shareable SQL statement whose text createQuery picks from the type code given at
 * construction; ChatDatabase creates one for each code from 0 to 4.
 */
package app.chat.database;

import androidx.room.RoomDatabase;

import app.tasks.SharedSQLiteStatement;

public final class ChatSqlStatement extends SharedSQLiteStatement {

    // Selects which update or delete statement is prepared
    public final int type;

    public ChatSqlStatement(RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "UPDATE Chat SET  username =?, lastMessage =?, date =?, unreadMessages =?  WHERE id =?";
            case 1:
                return "UPDATE Chat SET unreadMessages =?  WHERE id =?";
            case 2:
                return "UPDATE Message SET  read = 1  WHERE id =?";
            case 3:
                return "DELETE FROM Chat WHERE id =?";
            default:
                // Every code other than 0 to 3 lands here, so 4, and likewise any larger or
                // negative value, deletes all Message rows of a chat.
                return "DELETE FROM Message WHERE chatId =?";
        }
    }
}
