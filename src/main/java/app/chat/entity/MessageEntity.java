/*
 * Immutable message record compared field by field, plus one mutable field, text, that starts as
 * "" and sits outside equals, hashCode and toString. Two instances that differ only in text
 * compare equal and hash alike. Changing text on an instance held in a set or used as a map key
 * therefore does not move it.
 */
package app.chat.entity;

import app.lang.Checks;
import app.util.Utils2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.StringBuilderUtil;

import java.time.LocalDateTime;

public final class MessageEntity {
    public final String id;
    public final String userId;
    public final String message;
    public final String chatId;
    public final LocalDateTime date;
    public final boolean read;
    public final int status;
    public final int type;
    /**
     * The only non-final field. Because it is left out of equality and hashing, reassigning it
     * never changes which instances compare equal.
     */
    public String text;

    /**
     * Only the four string identifiers are checked; date may arrive as null, which hashCode
     * treats as 0.
     */
    public MessageEntity(String id, String userId, String message, String chatId, LocalDateTime date, boolean read, int status, int type) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(userId, "userId");
        Checks.checkNotNullParameter(message, "message");
        Checks.checkNotNullParameter(chatId, "chatId");
        this.id = id;
        this.userId = userId;
        this.message = message;
        this.chatId = chatId;
        this.date = date;
        this.read = read;
        this.status = status;
        this.type = type;
        this.text = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageEntity)) {
            return false;
        }
        MessageEntity messageEntity = (MessageEntity) obj;
        if (!Checks.areEqual(this.id, messageEntity.id)) {
            return false;
        }
        if (!Checks.areEqual(this.userId, messageEntity.userId)) {
            return false;
        }
        if (!Checks.areEqual(this.message, messageEntity.message)) {
            return false;
        }
        if (!Checks.areEqual(this.chatId, messageEntity.chatId)) {
            return false;
        }
        if (!Checks.areEqual(this.date, messageEntity.date)) {
            return false;
        }
        if (this.read != messageEntity.read) {
            return false;
        }
        if (this.status != messageEntity.status) {
            return false;
        }
        return this.type == messageEntity.type;
    }

    @Override
    public final int hashCode() {
        // Folds id, userId, message, chatId, date, read (as 1 or 0) and status in the order equals
        // compares them; a null date contributes 0.
        int hashInt = Utils2.hashInt(this.status, ((((this.date == null ? 0 : this.date.hashCode()) + Utils2.hashString(this.chatId, Utils2.hashString(this.message, Utils2.hashString(this.userId, this.id.hashCode() * 31, 31), 31), 31)) * 31) + (this.read ? 1 : 0)) * 31, 31);
        // type is added last, unscaled, after status has been folded in. For example, type 2 adds
        // Integer.hashCode(2), which is 2, to the running value.
        return Integer.hashCode(this.type) + hashInt;
    }

    @Override
    public final String toString() {
        // The type value and the closing parenthesis are passed to StringBuilderUtil.buildWithInt
        // to finish the string. text does not appear in the output.
        return StringBuilderUtil.buildWithInt(new StringBuilder("MessageEntity(id=").append(this.id).append(", userId=").append(this.userId)
                .append(", message=").append(this.message).append(", chatId=").append(this.chatId).append(", date=").append(this.date)
                .append(", read=").append(this.read).append(", status=").append(this.status).append(", type="), this.type, ")");
    }
}
