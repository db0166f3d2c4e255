/*
 * Holds a text binding whose root view is a MaterialTextView and passes that view to
 * ViewHolderBase; it has no binding logic of its own.
 */
package app.catalog2;

import app.binding.TextBinding;

import com.google.android.material.textview.MaterialTextView;

import recycler.ViewHolderBase;

public final class HeaderHolder extends ViewHolderBase {
    public static final int $stable = 0;
    public final TextBinding binding;

    public HeaderHolder(TextBinding binding) {
        super((MaterialTextView) binding.rootView);
        this.binding = binding;
    }
}
