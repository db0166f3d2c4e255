/*
 * Holds a plain text row; the binding's text view is itself the item view given to ViewHolderBase,
 * and no bind logic lives here.
 */
package app.catalog2;

import app.binding.TextBinding;
import recycler.ViewHolderBase;

import com.google.android.material.textview.MaterialTextView;

public final class TitleViewHolder extends ViewHolderBase {
    public final TextBinding binding;

    public TitleViewHolder(TextBinding binding) {
        super((MaterialTextView) binding.text);
        this.binding = binding;
    }
}
