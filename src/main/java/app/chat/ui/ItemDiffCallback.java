/*
 * Compares UserUi items for list diffing: b matches on id alone, and a also requires the same
 * name; no payload method is overridden here.
 */
package app.chat.ui;

import Lb.h_2;

import U0.t_2;

import app.ui.model.UserUi;

public final class ItemDiffCallback extends t_2 {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        UserUi oldUser = (UserUi) oldItem;
        UserUi newUser = (UserUi) newItem;
        // Fields other than id and name are not compared, so a change to them alone still returns
        // true.
        return h_2.d(oldUser.id, newUser.id) && h_2.d(oldUser.name, newUser.name);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        UserUi oldUser = (UserUi) oldItem;
        UserUi newUser = (UserUi) newItem;
        return h_2.d(oldUser.id, newUser.id);
    }
}
