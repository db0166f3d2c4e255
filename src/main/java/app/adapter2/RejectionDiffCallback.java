/*
 * Diffs rejected sub-form rows whose identity is rejectedPhotoURL, compared null-safely so two
 * null URLs match. Contents match when both the URL and status match. A status change gives the
 * payload "rejected:change".
 */
package app.adapter2;

import kotlin.jvm.internal.Intrinsics;

import diff.DiffCallbackBase;

import app.form.ui.RejectedSubFormUi;

public final class RejectionDiffCallback extends DiffCallbackBase {
    public RejectionDiffCallback() {
        super();
    }

    @Override
    public boolean areContentsTheSame(
            Object oldItem, Object newItem) {
        RejectedSubFormUi value = (RejectedSubFormUi) oldItem;
        RejectedSubFormUi value2 = (RejectedSubFormUi) newItem;

        if (Intrinsics.areEqual(value.rejectedPhotoURL, value2.rejectedPhotoURL)) {
            return value.status == value2.status;
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame(
            Object oldItem, Object newItem) {
        RejectedSubFormUi value = (RejectedSubFormUi) oldItem;
        RejectedSubFormUi value2 = (RejectedSubFormUi) newItem;

        return Intrinsics.areEqual(value.rejectedPhotoURL, value2.rejectedPhotoURL);
    }

    /**
     * Rows reach this method only after their URLs match, so a status difference is the only
     * content change. That means a payload appears exactly when the contents differ.
     */
    @Override
    public Object getChangePayload(
            Object oldItem, Object newItem) {
        RejectedSubFormUi value = (RejectedSubFormUi) oldItem;
        RejectedSubFormUi value2 = (RejectedSubFormUi) newItem;

        // NOTE -> Status Changed
        if (value.status != value2.status) {

            return "rejected:change";
        }
        return null;
    }
}
