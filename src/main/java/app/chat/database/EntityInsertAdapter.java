/*
 * Supplies EntityInsertionAdapter with the insert SQL and value binding for one entity kind,
 * chosen by type. createQuery and bind switch on the same code, so an object given to bind must be
 * of the class that code casts to, or the cast throws ClassCastException.
 */
package app.chat.database;

import app.chat.entity.ChatEntity;
import app.chat.entity.MessageEntity;
import app.chat.entity.UserEntity;

import V0.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.time.LocalDateTime;

import app.scan4.ScannerHelper;

public final class EntityInsertAdapter extends EntityInsertionAdapter {

    // 0 inserts users, 1 messages, any other value chats
    public final int type;
    public final ChatDatabase database;

    public EntityInsertAdapter(ChatDatabase chatDatabase, RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.type = type;
        this.database = chatDatabase;
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                // INSERT OR REPLACE makes SQLite remove a row that clashes on a primary or unique
                // key before writing the new one, so inserting an entity whose id already exists
                // overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `User` (`id`,`username`) VALUES (?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `Message` (`id`,`userId`,`message`,`chatId`,`date`,`read`,`status`,`type`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `Chat` (`id`,`userId`,`username`,`lastMessage`,`unreadMessages`,`date`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(Z0.g_2 statement, Object obj) {
        switch (this.type) {
            case 0:
                UserEntity user = (UserEntity) obj;
                statement.v(1, user.id);
                statement.v(2, user.username);
                return;
            case 1:
                MessageEntity message = (MessageEntity) obj;
                // Positions 1 to 8 follow the column list of the Message insert in createQuery, so
                // reordering one requires reordering the other.
                statement.v(1, message.id);
                statement.v(2, message.userId);
                statement.v(3, message.message);
                statement.v(4, message.chatId);
                ScannerHelper dateConverterA = this.database.dateConverter;
                LocalDateTime date = message.date;
                dateConverterA.getClass();
                // Dates are stored as the text from ScannerHelper.formatDateTime, which
                // QueryCallable turns back with parseDateTime.
                statement.v(5, ScannerHelper.formatDateTime(date));
                // The boolean is stored as 1 or 0, and QueryCallable reads any non-zero value back
                // as true.
                statement.R(message.read ? 1L : 0L, 6);
                statement.R((long) message.status, 7);
                statement.R((long) message.type, 8);
                return;
            default:
                ChatEntity chat = (ChatEntity) obj;
                statement.v(1, chat.id);
                statement.v(2, chat.userId);
                statement.v(3, chat.username);
                statement.v(4, chat.lastMessage);
                statement.R((long) chat.unreadMessages, 5);
                ScannerHelper dateConverterA2 = this.database.dateConverter;
                LocalDateTime date2 = chat.date;
                dateConverterA2.getClass();
                statement.v(6, ScannerHelper.formatDateTime(date2));
                return;
        }
    }
}
