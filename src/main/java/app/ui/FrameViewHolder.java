/*
 * RecyclerView holder whose item view is the root of a FlexibleLayoutBinding, cast to FrameLayout.
 */
package app.ui;

import recycler.ViewHolderBase;

import app.binding.FlexibleLayoutBinding;

import android.widget.FrameLayout;

public final class FrameViewHolder extends ViewHolderBase {
    public static final int initMarker = 0;

    public final FlexibleLayoutBinding binding;

    public FrameViewHolder(FlexibleLayoutBinding frameLayoutBinding) {
        super(layoutOf(frameLayoutBinding));
        this.binding = frameLayoutBinding;
    }

    private static final FrameLayout layoutOf(FlexibleLayoutBinding frameLayoutBinding) {
        // Both branches cast the same root, so kind does not change the result; a root that is not
        // a FrameLayout raises a ClassCastException.
        switch (frameLayoutBinding.kind) {
            case 1:
                return (FrameLayout) frameLayoutBinding.root;
            default:
                return (FrameLayout) frameLayoutBinding.root;
        }
    }
}
