/*
 * Immutable value record for a chat listing. The constructor passes every reference field to
 * Checks, and equals, hashCode and toString all cover the same six fields in the same order.
 * Because each reference field is checked at construction, hashCode can call hashCode on them
 * directly without null guards.
 */
package app.chat.entity;

import app.lang.Checks;
import app.util.Utils2;

import java.time.LocalDateTime;

public final class ChatEntity {
    public final String id;
    public final String userId;
    public final String username;
    public final String lastMessage;
    public final int unreadMessages;
    public final LocalDateTime date;

    /**
     * The date argument is named localDateTime here but is reported to Checks as "date", so a
     * failure message names the field rather than the parameter. unreadMessages is not
     * range-checked, so zero or negative values are stored as given.
     */
    public ChatEntity(String id, String userId, String username, String lastMessage, int unreadMessages, LocalDateTime localDateTime) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(userId, "userId");
        Checks.checkNotNullParameter(username, "username");
        Checks.checkNotNullParameter(lastMessage, "lastMessage");
        Checks.checkNotNullParameter(localDateTime, "date");
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.lastMessage = lastMessage;
        this.unreadMessages = unreadMessages;
        this.date = localDateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatEntity)) {
            return false;
        }
        ChatEntity chatEntity = (ChatEntity) obj;
        if (!Checks.areEqual(this.id, chatEntity.id)) {
            return false;
        }
        if (!Checks.areEqual(this.userId, chatEntity.userId)) {
            return false;
        }
        if (!Checks.areEqual(this.username, chatEntity.username)) {
            return false;
        }
        if (!Checks.areEqual(this.lastMessage, chatEntity.lastMessage)) {
            return false;
        }
        if (this.unreadMessages != chatEntity.unreadMessages) {
            return false;
        }
        return Checks.areEqual(this.date, chatEntity.date);
    }

    @Override
    public final int hashCode() {
        // Seeds with 31 times the id hash and threads the running value through userId, username,
        // lastMessage and unreadMessages with multiplier 31. The date hash is added last,
        // unscaled.
        return this.date.hashCode() + Utils2.hashInt(this.unreadMessages, Utils2.hashString(this.lastMessage, Utils2.hashString(this.username, Utils2.hashString(this.userId, this.id.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ChatEntity(id=" + this.id + ", userId=" + this.userId + ", username=" + this.username + ", lastMessage=" + this.lastMessage + ", unreadMessages=" + this.unreadMessages + ", date=" + this.date + ")";
    }
}
