/*
 * Stateless diff rules for SubTelvoNexTrackingUi lists, shared through the single INSTANCE. Rows
 * match by id and count as unchanged only when progress and status also match. A status or
 * progress change yields the "subform_status_change" payload that SubformAdapter turns into a
 * rebind.
 */
package subform;

import recycler.DiffCallbackBase;

import subform.review.SubTelvoNexTrackingUi;

public final class SubformDiffCallback extends DiffCallbackBase {
    public static final SubformDiffCallback INSTANCE = new SubformDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        SubTelvoNexTrackingUi oldItem = (SubTelvoNexTrackingUi) obj;
        SubTelvoNexTrackingUi newItem = (SubTelvoNexTrackingUi) obj2;
        return oldItem.id == newItem.id && oldItem.progress == newItem.progress && oldItem.status == newItem.status;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        SubTelvoNexTrackingUi oldItem = (SubTelvoNexTrackingUi) obj;
        SubTelvoNexTrackingUi newItem = (SubTelvoNexTrackingUi) obj2;
        return oldItem.id == newItem.id;
    }

    // A status or progress change is delivered as a partial-update payload
    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        SubTelvoNexTrackingUi oldItem = (SubTelvoNexTrackingUi) obj;
        SubTelvoNexTrackingUi newItem = (SubTelvoNexTrackingUi) obj2;
        // Since the ids already matched, null comes back only when both status and progress are
        // unchanged. For example, an unchanged status with a new progress value still returns the
        // payload string.
        return oldItem.status == newItem.status && oldItem.progress == newItem.progress ? null : "subform_status_change";
    }
}
