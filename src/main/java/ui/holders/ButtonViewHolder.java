/*
 * Wires a clickable frame layout for a form item; the item's data is not shown, and refresh and
 * unbind do nothing.
 */
package ui.holders;

import app.binding.VariantViewBinding;
import settings.ui.FormItem;

import com.google.android.material.datepicker.n_2;

public final class ButtonViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE;
    public final VariantViewBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // ui.holders.BaseViewHolder
    public final void bind(FormItem formItem) {
        // Each bind replaces the previous click listener with a new n_2 built with 6 and this
        // holder.
        this.binding.asFrameLayout().setOnClickListener(new n_2(6, this));
    }

    @Override // ui.holders.BaseViewHolder
    public final void unbind() {
    }

    @Override // ui.holders.BaseViewHolder
    public final void refresh(FormItem formItem) {
    }

    public ButtonViewHolder(VariantViewBinding variantViewBinding) {
        super(variantViewBinding.getRoot());
        this.binding = variantViewBinding;
    }
}
