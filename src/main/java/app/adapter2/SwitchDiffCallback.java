/*
 * One diff callback serves two list types, picked by kind: 0 is for MenuItem2 rows and any other
 * value is for SubFormItem rows. The kind must match the list's items, or the casts throw
 * ClassCastException. No payload is defined here, so getChangePayload comes from DiffCallbackBase.
 */
package app.adapter2;

import kotlin.jvm.internal.Intrinsics;

import diff.DiffCallbackBase;

import menu.data.MenuItem2;

import subform.review.SubFormItem;

public final class SwitchDiffCallback extends DiffCallbackBase {

    /**
     * Fixed at construction. Every call on this instance uses the same branch.
     */
    public final int kind;

    public SwitchDiffCallback(int i) {
        kind = i;
    }

    @Override
    public boolean areItemsTheSame(
            Object oldItem, Object newItem) {
        boolean z;
        final int kind = this.kind;
        switch (kind) {

            // NOTE -> MenuItem
            case 0: {
                MenuItem2 oldValue = (MenuItem2) oldItem;
                MenuItem2 newValue = (MenuItem2) newItem;

                // Menu rows match on their id field alone. Sub-form rows match on getId().
                z = oldValue.id == newValue.id;
                break;
            }

            // NOTE -> SubFormItem
            default: {
                SubFormItem oldValue = (SubFormItem) oldItem;
                SubFormItem newValue = (SubFormItem) newItem;

                z = oldValue.getId() == newValue.getId();
                break;
            }
        }

        return z;
    }

    /**
     * Menu rows need the same id and a null-safe equal title. Sub-form rows need the same id and
     * the same type. z2 starts false, and each branch sets it true only when every check passes.
     */
    @Override
    public boolean areContentsTheSame(
            Object oldItem, Object newItem) {
        boolean z;
        int kind = this.kind;
        boolean z2 = false;
        switch (kind) {

            // NOTE -> MenuItem
            case 0: {
                MenuItem2 oldValue = (MenuItem2) oldItem;
                MenuItem2 newValue = (MenuItem2) newItem;

                if (oldValue.id == newValue.id && Intrinsics.areEqual(oldValue.title, newValue.title)) {
                    z = true;
                } else {
                    // Leaves the switch with z2 still false, so a different id or title returns
                    // false.
                    break;

                }

                z2 = z;
                break;

            }

            // NOTE -> SubFormItem
            default: {
                SubFormItem oldValue = (SubFormItem) oldItem;
                SubFormItem newValue = (SubFormItem) newItem;

                z = oldValue.getId() == newValue.getId();

                if (z && oldValue.getType() == newValue.getType()) {
                    z2 = true;
                }
                break;

            }
        }

        return z2;
    }
}
