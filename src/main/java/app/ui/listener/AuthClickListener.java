package app.ui.listener;

import android.view.View;

import app.actions.ActionsScreen;
import app.callbacks.ActionClickReceiver;
import com.solbeno.presentation.ui.auth.AuthActivity;

/** Handles taps on any authentication-screen action button. */
public final class AuthClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Both branches currently do the same thing.
     */
    public final int viewId;
    public final ActionsScreen owner;

    public AuthClickListener(ActionsScreen owner, int viewId) {
        this.viewId = viewId;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.viewId) {
            case 0 -> {
                int r = ActionsScreen.REQUEST_CODE;
                ActionsScreen target = this.owner;
                ActionClickReceiver receiver_ = target.actionListener;
                if (receiver_ != null) {
                    int id = view.getId();
                    ((AuthActivity) receiver_).onActionClicked(id);
                }
            }
            default -> {
                int r = ActionsScreen.REQUEST_CODE;
                ActionsScreen target = this.owner;
                ActionClickReceiver receiver_ = target.actionListener;
                if (receiver_ != null) {
                    int id = view.getId();
                    ((AuthActivity) receiver_).onActionClicked(id);
                }
            }
        }
    }
}
