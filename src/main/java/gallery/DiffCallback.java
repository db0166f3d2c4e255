package gallery;

import attachments.Attached;

import kotlin.jvm.internal.Intrinsics;

import recycler.DiffCallbackBase;

/**
 * Diff of the attachment cards: one card per file uri, redrawn when anything of the item changed.
 */
public final class DiffCallback extends DiffCallbackBase {
    public static final DiffCallback INSTANCE = new DiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((Attached) oldItem).uri, ((Attached) newItem).uri);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
