package scan;

import android.view.View;

import app.binding.MultiCardBinding;
import recycler.ViewHolderBase;

/** Row of a scanned code (layout code_item: text, format icon, remove button). */
public final class CodeViewHolder extends ViewHolderBase {
    public final MultiCardBinding binding;

    public CodeViewHolder(MultiCardBinding binding) {
        super((View) binding.rootView);
        this.binding = binding;
    }
}
