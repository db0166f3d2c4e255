/*
 * Compares MessageUi items for diffing. b matches on id alone. a also requires equal content and
 * status. c returns the literal "MESSAGE_CHANE" payload only when the status differs.
 */
package app.chat.ui;

import Lb.h_2;

import U0.t_2;

import app.ui.model.MessageUi;

public final class StatusDiffCallback extends t_2 {
    public static final StatusDiffCallback INSTANCE = new StatusDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        MessageUi oldMessage = (MessageUi) oldItem;
        MessageUi newMessage = (MessageUi) newItem;
        return h_2.d(oldMessage.id, newMessage.id) && h_2.d(oldMessage.content, newMessage.content) && oldMessage.status == newMessage.status;
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        MessageUi oldMessage = (MessageUi) oldItem;
        MessageUi newMessage = (MessageUi) newItem;
        return h_2.d(oldMessage.id, newMessage.id);
    }

    @Override
    public final Object c(Object oldItem, Object newItem) {
        MessageUi oldMessage = (MessageUi) oldItem;
        MessageUi newMessage = (MessageUi) newItem;
        // The payload depends on status alone: a content change with the same status returns null,
        // while a status change returns the string whatever the content.
        if (oldMessage.status != newMessage.status) {
            return "MESSAGE_CHANE";
        }
        return null;
    }
}
