package app.forms.ui3;

import Lb.Intrinsics;
import settings.ui.FormItem;
import U0.t_2;

/**
 * Diff rules for FormItem lists. The payload returned by c() must equal the value that
 * FormItemAdapter.e() checks for, or changed rows are never refreshed.
 */
public final class FormItemDiffCallback extends t_2 {

    public static final FormItemDiffCallback INSTANCE = new FormItemDiffCallback();

    // Same item when the ids match.
    @Override
    public final boolean b(Object o, Object o2) {
        FormItem oldItem = (FormItem) o;
        FormItem item = (FormItem) o2;
        return oldItem.id == item.id;
    }

    // Same contents when id, state and value match.
    @Override
    public final boolean a(Object o, Object o2) {
        FormItem oldItem = (FormItem) o;
        FormItem item = (FormItem) o2;
        return oldItem.id == item.id && oldItem.state == item.state
                && Intrinsics.areEqual(oldItem.value, item.value);
    }

    // Change payload that asks the holder for a partial refresh.
    @Override
    public final Object c(Object oldItem, Object newItem) {
        FormItem oldItemTyped = (FormItem) oldItem;
        FormItem newItemTyped = (FormItem) newItem;
        // Any state or value change yields the partial-refresh payload. Returning null leaves the
        // adapter to rebind the row in full.
        if (oldItemTyped.state != newItemTyped.state
                || !Intrinsics.areEqual(oldItemTyped.value, newItemTyped.value)) {
            return 285423;
        }
        return null;
    }

}
