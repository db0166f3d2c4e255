/*
 * Renders a catalog control from the CatalogConfig in control.configs, showing its options through
 * one OptionAdapter that stays attached to the RecyclerView for the holder's life. bind pushes the
 * selected id, the required flag and a callback into the adapter, hands over the options, then
 * lets bindStatus restyle the message view by status. Both read the listener field, so setListener
 * must run first for callbacks to reach the adapter.
 */
package app.catalog2;

import app.forms.adapter.OptionAdapter;
import app.forms.adapter.OptionDiffCallback;

import app.analytics.ViewUtils;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CatalogCallback;

import com.google.android.material.button.MaterialButton;

import gd.l_2;

import app.ui.binding.MultiLayoutBinding;

import app.parse.BasicControl;
import app.parse.CatalogConfig;
import app.parse.CatalogDataSource;
import app.parse.Status2;

public final class CatalogHolder extends BaseControl {
    public static final int $stable = 0;
    public final MultiLayoutBinding binding;
    public final OptionAdapter adapter;

    @Override
    public final void bind(BasicControl control) {
        // control.configs must be a CatalogConfig; any other type fails this cast.
        CatalogConfig catalogConfig = (CatalogConfig) control.configs;
        this.binding.subtitleText.setText(catalogConfig.catalogName);
        
        ((TextView) this.binding.viewG).setText(catalogConfig.message);
        
        this.adapter.selectedValue = control.id;
        this.adapter.useCompactLayout = control.isRequired;
        ((AppCompatImageView) this.binding.viewE).setOnClickListener(new ControlClickListener(control, this));
        ((MaterialButton) this.binding.titleText).setOnClickListener(new ControlClickListener(this, control));
        
        Iterable<CatalogDataSource> optionList = (Iterable<CatalogDataSource>) catalogConfig.optionList;
        boolean hasValue = false;
        
        // true as soon as one option carries a non-blank value
        for (CatalogDataSource option : optionList) {
            if (!l_2.w0(option.value)) {
                hasValue = true;
                break;
            }
        }
        
        // The button shows only when at least one option's value fails l_2.w0. With an empty list,
        // or no such option, hasValue stays false.
        ViewUtils.setVisibleOrInvisible((MaterialButton) this.binding.titleText, hasValue);
        
        // A non-editable control gets no listener. bindStatus runs
        // afterwards and can still override it for two statuses.
        if (control.isEditable) {
            this.adapter.listener = this.listener;
        } else {
            this.adapter.listener = null;
        }
        
        // The listener and flags above are assigned before the option list goes to adapter.i.
        // bindStatus comes last so its status rules win over the isEditable choice.
        this.adapter.i(catalogConfig.optionList);
        
        bindStatus(catalogConfig);
    }

    @Override
    public final void unbind() {
        ViewUtils.hide((MaterialButton) this.binding.titleText);
        this.listener = null;
    }

    @Override
    public final void setListener(CatalogCallback listener) {
        this.listener = listener;
    }

    /**
     * Resets the message text and records the status on the adapter before the switch, so ordinals
     * 0 to 3 keep the configured message and change only its background.
     */
    public final void bindStatus(CatalogConfig catalogConfig) {
        ((TextView) this.binding.viewG).setText(catalogConfig.message);
        
        Status2 status = catalogConfig.status;
        this.adapter.syncStatus = status;
        
        // cases are the enum's ordinals
        switch (status.ordinal()) {
            // Ordinal 4 gives the adapter the holder's listener even for a non-editable control.
            // It replaces the message with a string resource, or with an empty string when no
            // context is found.
            case 4: {
                this.adapter.listener = this.listener;
                LinearLayout root = (LinearLayout) this.binding.root;
                String text = null;
                Context context = root.getContext();
                if (context != null) {
                    text = context.getString(2131886663);
                }
                ((TextView) this.binding.viewG).setText(text != null ? text : "");
                ((TextView) this.binding.viewG).setBackgroundResource(2131230879);
                return;
            }
            // Ordinal 5 mirrors case 4: the adapter loses its listener and the message becomes
            // another string resource, with the same empty-string fallback.
            case 5: {
                this.adapter.listener = null;
                LinearLayout root2 = (LinearLayout) this.binding.root;
                String text2 = null;
                Context context2 = root2.getContext();
                if (context2 != null) {
                    text2 = context2.getString(2131886682);
                }
                ((TextView) this.binding.viewG).setText(text2 != null ? text2 : "");
                ((TextView) this.binding.viewG).setBackgroundResource(2131230877);
                return;
            }
            case 0:
                ((TextView) this.binding.viewG).setBackgroundResource(2131230879);
                return;
            case 2:
                ((TextView) this.binding.viewG).setBackgroundResource(2131230880);
                return;
            case 1:
                ((TextView) this.binding.viewG).setBackgroundResource(2131230877);
                return;
            case 3:
                ((TextView) this.binding.viewG).setBackgroundResource(2131230878);
                return;
            default:
                return;
        }
    }

    public CatalogHolder(MultiLayoutBinding binding) {
        super(binding);
        this.binding = binding;
        
        // Created once per holder and reused across binds. With no item animator, list updates are
        // applied without change animations.
        this.adapter = new OptionAdapter(OptionDiffCallback.instance);
        
        MultiLayoutBinding multiBinding = binding;
        ((RecyclerView) multiBinding.viewH).setHasFixedSize(false);
        ((RecyclerView) multiBinding.viewH).setAdapter(this.adapter);
        ((RecyclerView) multiBinding.viewH).setItemAnimator(null);
    }
}
