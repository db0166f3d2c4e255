/*
 * Handles clicks on a SwitchViewHolder's switch in one of two modes chosen at construction. Mode 0
 * runs BindingActions.OFFLINE_ACTION on the listener's fragment only when NetworkInfo2.isOnline
 * reports the device offline; any other mode runs DIRECT_ACTION on every click.
 */
package ui.holders;

import listing.BindingActions;
import app.settings3.ListViewModel;
import app.vision.telemetry.NetworkInfo2;
import runtime.Intrinsics;
import androidx.fragment.app.Fragment;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final SwitchViewHolder holder;

    /**
     * SwitchViewHolder passes 0 for type 8 items and 1 for type 9 items.
     */
    public ActionClickListener(SwitchViewHolder switchViewHolder, int i) {
        this.mode = i;
        this.holder = switchViewHolder;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        int mode2 = this.mode;
        SwitchViewHolder switchViewHolder = this.holder;
        // Nothing happens in mode 0 while online, and in either mode when the holder has no
        // listener or the listener has no fragment.
        if (mode2 == 0) {
            Intrinsics.checkNotNullParameter(switchViewHolder, "this$0");
            if (!NetworkInfo2.isOnline(switchViewHolder.itemView.getContext())) {
                ItemListener listener = switchViewHolder.listener;
                if (listener != null) {
                    // The holder's listener must be a ListViewModel; any other ItemListener makes
                    // this cast throw ClassCastException.
                    ListViewModel listFragment = (ListViewModel) listener;
                    BindingActions action = BindingActions.OFFLINE_ACTION;
                    Fragment value = listFragment.getFragment();
                    if (value != null) {
                        action.invoke(value);
                    }
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(switchViewHolder, "this$0");
            ItemListener listener = switchViewHolder.listener;
            if (listener != null) {
                ListViewModel listFragment = (ListViewModel) listener;
                BindingActions action = BindingActions.DIRECT_ACTION;
                Fragment fragment3 = listFragment.getFragment();
                if (fragment3 != null) {
                    action.invoke(fragment3);
                }
            }
        }
    }
}
