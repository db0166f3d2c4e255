/*
 * Decides whether two EntryItem objects match. b compares only their content, and a also requires
 * equal state. One shared stateless instance is exposed as instance.
 */
package adapter;

import kotlin.jvm.internal.Intrinsics;

import U0.t_2;

import model.EntryItem;

public final class DiffCallback extends t_2 {
    public static final DiffCallback instance = new DiffCallback();

    @Override // U0.t_2
    public final boolean a(Object first, Object second) {
        EntryItem firstItem = (EntryItem) first;
        EntryItem secondItem = (EntryItem) second;
        // Intrinsics.areEqual is null-safe, so two null contents count as equal and a null never
        // equals a non-null.
        return Intrinsics.areEqual(firstItem.content, secondItem.content) && firstItem.state == secondItem.state;
    }

    @Override // U0.t_2
    public final boolean b(Object first, Object second) {
        EntryItem firstItem = (EntryItem) first;
        EntryItem secondItem = (EntryItem) second;
        return Intrinsics.areEqual(firstItem.content, secondItem.content);
    }
}
