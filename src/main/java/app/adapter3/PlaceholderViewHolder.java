package app.adapter3;

import recycler.ViewHolderBase;

import android.view.View;

/**
 * Holds a view with no data to bind.
 */
public final class PlaceholderViewHolder extends ViewHolderBase {
    public static final int VIEW_TYPE = 0;

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
