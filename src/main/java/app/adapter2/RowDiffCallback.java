/*
 * Diffs rows identified by an id object. Contents match when id, status and completed all match.
 * Only a change of completed produces a payload, Integer 0.
 */
package app.adapter2;

import kotlin.jvm.internal.Intrinsics;

import diff.DiffCallbackBase;

import calnevex.CalneVexUi;

public final class RowDiffCallback extends DiffCallbackBase {
    public RowDiffCallback() {
        super();
    }

    @Override
    public boolean areContentsTheSame(
            Object oldItem, Object newItem) {
        CalneVexUi value = (CalneVexUi) oldItem;
        CalneVexUi value2 = (CalneVexUi) newItem;

        // id and status are compared with equals, null-safely, not by reference.
        boolean z = Intrinsics.areEqual(value.id, value2.id);

        if (z && Intrinsics.areEqual(value.status, value2.status)
                && value.completed == value2.completed
        ) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame(
            Object oldItem, Object newItem) {
        boolean equalResult;
        CalneVexUi value = (CalneVexUi) oldItem;
        CalneVexUi value2 = (CalneVexUi) newItem;

        equalResult = Intrinsics.areEqual(value.id, value2.id);
        return equalResult;
    }

    @Override
    public Object getChangePayload(
            Object oldItem, Object newItem) {
        CalneVexUi value = (CalneVexUi) oldItem;
        CalneVexUi value2 = (CalneVexUi) newItem;

        // A status change alone returns null, which leads to a full rebind, even though the
        // contents differ.
        if (value.completed != value2.completed) {
            // NOTE -> Completion changed
            return Integer.valueOf(0);
        }

        return null;
    }
}
