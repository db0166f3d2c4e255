/*
 * Compares ChatUi items for list diffing by id and message, and marks a changed message with the
 * "MESSAGE_CHANGE" payload that ChatAdapter.bindChatItem looks for.
 */
package app.chat.ui;

import Lb.h_2;

import U0.t_2;

import app.ui.model.ChatUi;

public final class ChatDiffCallback extends t_2 {
    public static final ChatDiffCallback INSTANCE = new ChatDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        ChatUi oldChat = (ChatUi) oldItem;
        ChatUi newChat = (ChatUi) newItem;
        // Time, title and unread count are not compared, so a change to only those fields leaves
        // this true.
        return h_2.d(oldChat.id, newChat.id) && h_2.d(oldChat.message, newChat.message);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        ChatUi oldChat = (ChatUi) oldItem;
        ChatUi newChat = (ChatUi) newItem;
        return h_2.d(oldChat.id, newChat.id);
    }

    @Override
    public final Object c(Object oldItem, Object newItem) {
        ChatUi oldChat = (ChatUi) oldItem;
        ChatUi newChat = (ChatUi) newItem;
        // For example, the same id with message "hi" becoming "hey" returns "MESSAGE_CHANGE";
        // equal messages return null.
        if (h_2.d(oldChat.message, newChat.message)) {
            return null;
        }
        return "MESSAGE_CHANGE";
    }
}
