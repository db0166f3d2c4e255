/*
 * Decides how an activity list refreshes when a new list replaces the old one. areItemsTheSame
 * pairs rows by id, and areContentsTheSame then decides whether a paired row must be redrawn,
 * using different fields for each row subtype. When a map row's status or a completed row's sent
 * flag is the only change, getChangePayload returns "activity_status_change" so the row can be
 * partly updated. Every other change returns a null payload.
 */
package app.adapter2;

import kotlin.jvm.internal.Intrinsics;

import diff.DiffCallbackBase;

import app.activity3.ActivityMapUi;
import app.activity3.ActivityUi;
import app.activity3.CompletedActivityUi;

public final class ActivityDiffCallback extends DiffCallbackBase {
    public ActivityDiffCallback() {
        super();
    }

    /**
     * Both arguments must be ActivityUi, or the casts throw ClassCastException. A subtype branch
     * runs only when both rows share that subtype. A map row compared with a completed row, or any
     * other pair, falls into the last branch.
     */
    @Override
    public boolean areContentsTheSame(
            Object oldItem, Object newItem) {
        ActivityUi oldValue = (ActivityUi) oldItem;
        ActivityUi newValue = (ActivityUi) newItem;
        if (oldValue instanceof ActivityMapUi && newValue instanceof ActivityMapUi) {
            if (oldValue.getId() != newValue.getId()) {
                return false;
            }
            if (oldValue.getOrder() != newValue.getOrder()) {
                return false;
            }
            ActivityMapUi oldActivity = (ActivityMapUi) oldValue;
            ActivityMapUi newActivity = (ActivityMapUi) newValue;

            // Example: two map rows with id 7 and order 2 count as equal only if their status
            // values are identical.
            return oldActivity.status == newActivity.status;
        } else if (oldValue instanceof CompletedActivityUi && newValue instanceof CompletedActivityUi) {
            if (oldValue.getId() != newValue.getId()) {
                return false;
            }
            CompletedActivityUi oldCompleted = (CompletedActivityUi) oldValue;
            CompletedActivityUi newCompleted = (CompletedActivityUi) newValue;

            // Order is not checked for completed rows, so a change of order alone leaves the row
            // as it is.
            return oldCompleted.sent == newCompleted.sent;
        } else {
            if (oldValue.getId() != newValue.getId()) {
                return false;
            } else if (oldValue.getOrder() != newValue.getOrder()) {
                return false;
            }
            // Address is compared null-safely, so two null addresses count as equal.
            return Intrinsics.areEqual(oldValue.getAddress(), newValue.getAddress());
        }
    }

    @Override
    public boolean areItemsTheSame(
            Object oldItem, Object newItem) {
        ActivityUi oldValue = (ActivityUi) oldItem;
        ActivityUi newValue = (ActivityUi) newItem;
        return oldValue.getId() == newValue.getId();
    }

    /**
     * A null payload means a full rebind. A map row whose only change is its order also gets null,
     * because only status and sent produce a payload.
     */
    @Override
    public Object getChangePayload(
            Object oldItem, Object newItem) {
        ActivityUi oldValue = (ActivityUi) oldItem;
        ActivityUi newValue = (ActivityUi) newItem;
        if (oldValue instanceof ActivityMapUi && newValue instanceof ActivityMapUi) {
            ActivityMapUi oldActivity = (ActivityMapUi) oldValue;
            ActivityMapUi newActivity = (ActivityMapUi) newValue;

            if (oldActivity.status != newActivity.status) {
                return "activity_status_change";
            }
        } else if (oldValue instanceof CompletedActivityUi && newValue instanceof CompletedActivityUi) {
            CompletedActivityUi oldCompleted = (CompletedActivityUi) oldValue;
            CompletedActivityUi newCompleted = (CompletedActivityUi) newValue;

            if (oldCompleted.sent != newCompleted.sent) {
                return "activity_status_change";
            }
        }
        return null;
    }
}
