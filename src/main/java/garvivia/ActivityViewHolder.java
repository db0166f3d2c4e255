/*
 * Shows one map activity in a row: it casts the bound item to ActivityMapUi, fills in the name,
 * assigned date and address, and tints a status badge by the item's status. It also wires two text
 * views to map actions through ClickListener. partialBind re-runs only the tint step, so a status
 * change refreshes the badge without rebinding the text or the listeners.
 */
package garvivia;

import runtime.Intrinsics;

import app.activity3.ActivityMapUi;
import app.activity3.ActivityUi;
import app.analytics.ViewUtils;
import layouts.ActivityRowBinding;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import text.StringUtils;

public final class ActivityViewHolder extends BaseViewHolder {

    public static final int STABILITY = 0;
    public final ActivityRowBinding binding;

    public ActivityViewHolder(ActivityRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(ActivityUi data) {
        // Any other ActivityUi type throws ClassCastException here, so only ActivityMapUi items
        // may be routed to this holder.
        ActivityMapUi mapUi = (ActivityMapUi) data;
        Context context = this.itemView.getContext();
        ActivityRowBinding activityMapBinding = this.binding;
        ((TextView) activityMapBinding.name).setText(mapUi.name);
        activityMapBinding.infoSubtitle.setText(mapUi.assignedDate);
        String str = mapUi.address;
        TextView textView = activityMapBinding.description;
        // A blank address is shown as "N/D" instead of leaving the field empty.
        if (StringUtils.isBlank(str)) {
            str = "N/D";
        }
        textView.setText(str);
        // After the tint, the listener of type 0 on mapAddress opens the address in maps, and the
        // listener of type 1 on referenceText starts navigation. Each bind replaces both listeners
        // with new ones holding the current item.
        applyStatusTint(mapUi);
        ((AppCompatTextView) activityMapBinding.mapAddress).setOnClickListener(new ClickListener(context, mapUi, 0));
        ((AppCompatTextView) activityMapBinding.referenceText).setOnClickListener(new ClickListener(context, mapUi, 1));
    }

    @Override
    public final void unbind() {
    }

    /**
     * Statuses -1, 0 and 1 each take a colour from a theme attribute of the row's context. Any
     * other status, for example 2, falls through to one fixed hex colour. Only the background
     * drawable of statusText is tinted, so its text colour is unchanged.
     */
    public final void applyStatusTint(ActivityMapUi mapUi) {
        Context context = this.itemView.getContext();
        int color;
        int i = mapUi.status;
        if (i != -1) {
            if (i != 0) {
                if (i == 1) {
                    Intrinsics.f(context);
                    color = ViewUtils.getThemeColor(context, 2130969682);
                } else {
                    color = Color.parseColor("#6043FD");
                }
            } else {
                Intrinsics.f(context);
                color = ViewUtils.getThemeColor(context, 2130969683);
            }
        } else {
            Intrinsics.f(context);
            color = ViewUtils.getThemeColor(context, 2130969684);
        }
        this.binding.statusText.getBackground().setTint(color);
    }

    @Override
    public final void partialBind(ActivityUi data) {
        applyStatusTint((ActivityMapUi) data);
    }
}
