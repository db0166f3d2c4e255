/*
 * Binds a form item to a labeled switch whose label comes from a string resource picked by the
 * item's type; any unlisted type is labeled unknown. A state of 1 means checked, and toggling
 * reports 1 or 0 with the item's unchanged value. Types 8 and 9 also get an ActionClickListener,
 * and a type 8 switch is disabled once its state is 1.
 */
package ui.holders;

import app.binding.TextBinding;
import settings.ui.FormItem;
import app.settings3.ListViewModel;

import android.widget.CompoundButton;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class SwitchViewHolder extends BaseViewHolder implements CompoundButton.OnCheckedChangeListener {
    public static final int DEFAULT_VALUE;
    public final TextBinding binding;
    /**
     * Set on bind and never cleared here, since unbind is empty.
     */
    public FormItem boundItem;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // ui.holders.BaseViewHolder
    public final void bind(FormItem formItem) {
        String label;
        this.boundItem = formItem;
        int i = formItem.type;
        switch (i) {
            case 2:
                label = getStringRes(2131886654);
                break;
            case 4:
                label = getStringRes(2131886135);
                break;
            case 5:
                label = getStringRes(2131886134);
                break;
            case 6:
                label = getStringRes(2131886630);
                break;
            case 7:
                label = getStringRes(2131886608);
                break;
            case 8:
                label = getStringRes(2131886137);
                break;
            case 9:
                label = getStringRes(2131886119);
                break;
            default:
                label = "unknown";
                break;
        }
        ((MaterialSwitch) this.binding.text).setText(label);
        int state = formItem.state;
        ((MaterialSwitch) this.binding.text).setChecked(state == 1);
        // Type 8 uses mode 0, the offline check, and becomes read-only once it is on; type 9 uses
        // mode 1, which runs its action on every click.
        if (i == 8) {
            ((MaterialSwitch) this.binding.text).setEnabled(state != 1);
            ((MaterialSwitch) this.binding.text).setOnClickListener(new ActionClickListener(this, 0));
        }
        if (i == 9) {
            ((MaterialSwitch) this.binding.text).setOnClickListener(new ActionClickListener(this, 1));
        }
        ((MaterialSwitch) this.binding.text).setOnCheckedChangeListener(this);
    }

    @Override // ui.holders.BaseViewHolder
    public final void unbind() {
    }

    @Override // ui.holders.BaseViewHolder
    public final void refresh(FormItem formItem) {
        // Reapplies the checked state and, for type 8, the enabled state; the label and click
        // listeners from bind stay as they were.
        int state = formItem.state;
        ((MaterialSwitch) this.binding.text).setChecked(state == 1);
        if (formItem.type == 8) {
            ((MaterialSwitch) this.binding.text).setEnabled(state != 1);
        }
    }

    @Override // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z2) {
        FormItem formItem = this.boundItem;
        if (formItem != null) {
            ItemListener listener = this.listener;
            if (listener != null) {
                // The item's type and value are sent as bound; only the state changes, 1 for
                // checked and 0 otherwise.
                int checked = z2 ? 1 : 0;
                ((ListViewModel) listener).updateValue(formItem.type, checked, formItem.value);
            }
        }
    }

    public SwitchViewHolder(TextBinding textBinding) {
        super(textBinding.getRoot());
        this.binding = textBinding;
    }
}
