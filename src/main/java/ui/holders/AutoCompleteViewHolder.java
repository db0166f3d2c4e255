/*
 * Binds a form item to an AutoCompleteTextView whose entries are picked by position. The item's
 * value is read as an index into the adapter to show the chosen entry, and picking an entry
 * reports its position back to the ItemListener as a string.
 */
package ui.holders;

import app.binding.ContainerBinding;
import settings.ui.FormItem;
import app.settings3.ListViewModel;
import app.consent.Logger2;
import kotlin.text.StringsKt;
import text.StringUtils;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

public final class AutoCompleteViewHolder extends BaseViewHolder implements AdapterView.OnItemClickListener {
    public static final int DEFAULT_VALUE;
    public final ContainerBinding binding;
    /**
     * Set by bind and cleared by unbind; onItemClick reports nothing while it is null.
     */
    public FormItem boundItem;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // ui.holders.BaseViewHolder
    public final void bind(FormItem formItem) {
        this.boundItem = formItem;
        String value = formItem.value;
        boolean z2 = !StringUtils.isBlank(value);
        if (z2) {
            // A blank value leaves the text as it was; otherwise the entry's toString is shown
            // with filtering off, so setting it opens no suggestion list.
            Adapter adapter = ((AutoCompleteTextView) this.binding.secondView).getAdapter();
            Integer value2 = StringsKt.toIntOrNull(value);
            // A value that is not an integer falls back to index 0, so "2" shows adapter item 2
            // and "abc" shows item 0.
            int i = value2 != null ? value2.intValue() : 0;
            ((AutoCompleteTextView) this.binding.secondView).setText(adapter.getItem(i).toString(), false);
        }
        ((AutoCompleteTextView) this.binding.secondView).setOnItemClickListener(this);
    }

    @Override // ui.holders.BaseViewHolder
    public final void unbind() {
        ((AutoCompleteTextView) this.binding.secondView).setOnItemClickListener(null);
        this.boundItem = null;
    }

    @Override // ui.holders.BaseViewHolder
    public final void refresh(FormItem formItem) {
        String value = formItem.value;
        // Does the same lookup as bind after logging the raw value, and leaves boundItem and the
        // click listener unchanged.
        Logger2.log(value);
        if (!StringUtils.isBlank(value)) {
            Adapter adapter = ((AutoCompleteTextView) this.binding.secondView).getAdapter();
            Integer value2 = StringsKt.toIntOrNull(value);
            int i = value2 != null ? value2.intValue() : 0;
            ((AutoCompleteTextView) this.binding.secondView).setText(adapter.getItem(i).toString(), false);
        }
    }

    @Override // android.widget.AdapterView$OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FormItem formItem = this.boundItem;
        if (formItem != null) {
            ItemListener listener = this.listener;
            // Reports the item's type, a fixed state of 0 and the position as text; for example,
            // position 3 is sent as "3".
            if (listener != null) {
                ((ListViewModel) listener).updateValue(formItem.type, 0, String.valueOf(position));
            }
        }
    }

    public AutoCompleteViewHolder(ContainerBinding containerBinding) {
        super(containerBinding.getRoot());
        this.binding = containerBinding;
    }
}
