package app.ui;

import recycler.ViewHolderBase;

import app.binding.FrameLayoutBinding;

import android.widget.FrameLayout;

public final class FrameViewHolder extends ViewHolderBase {
    public final FrameLayoutBinding binding;

    public FrameViewHolder(FrameLayoutBinding frameLayoutBinding) {
        super(layoutOf(frameLayoutBinding));
        this.binding = frameLayoutBinding;
    }

    /**
     * Both switch branches return the same root cast, so variant never changes the result.
     */
    private static final FrameLayout layoutOf(FrameLayoutBinding frameLayoutBinding) {
        switch (frameLayoutBinding.variant) {
            case 1:
                return (FrameLayout) frameLayoutBinding.root;
            default:
                return (FrameLayout) frameLayoutBinding.root;
        }
    }
}
