/*
 * Diffs captured sub-form rows. Rows are the same item when their id values match. Their contents
 * match only when id, update date and status all match. Any change to the date or status gives the
 * payload Integer 0.
 */
package app.adapter2;

import kotlin.jvm.internal.Intrinsics;

import diff.DiffCallbackBase;

import app.form.ui.CapturedSubFormUi;

public final class ChangeDiffCallback extends DiffCallbackBase {
    public ChangeDiffCallback() {
        super();
    }

    @Override
    public boolean areContentsTheSame(
            Object oldItem, Object newItem) {
        CapturedSubFormUi value = (CapturedSubFormUi) oldItem;
        CapturedSubFormUi value2 = (CapturedSubFormUi) newItem;
        if (value.id != value2.id) {
            return false;
        } else if (!Intrinsics.areEqual(value.updateDate, value2.updateDate)) {
            return false;
        }
        return value.status == value2.status;
    }

    @Override
    public boolean areItemsTheSame(
            Object oldItem, Object newItem) {
        CapturedSubFormUi value = (CapturedSubFormUi) oldItem;
        CapturedSubFormUi value2 = (CapturedSubFormUi) newItem;
        return value.id == value2.id;
    }

    @Override
    public Object getChangePayload(
            Object oldItem, Object newItem) {
        CapturedSubFormUi value = (CapturedSubFormUi) oldItem;
        CapturedSubFormUi value2 = (CapturedSubFormUi) newItem;
        // The id is not checked here, so the payload depends only on the date and the status.
        // Example: same date and status 1 to 2 returns 0.
        if (Intrinsics.areEqual(value.updateDate, value2.updateDate)
                && value.status == value2.status) {
            return null;
        }
        return Integer.valueOf(0);
    }
}
