/*
 * Passes a tap on to the AuthActivity set as the owner fragment's root listener, sending the
 * tapped view's id. If the fragment has no root listener, the tap is dropped.
 */
package app.ui.listener;

import android.view.View;

import app.actions.BaseRootFragment;
import listeners.RootListener;
import com.solbeno.presentation.ui.auth.AuthActivity;

/** Handles taps on any authentication-screen action button. */
public final class AuthClickListener implements View.OnClickListener {

    public final int viewId;
    public final BaseRootFragment owner;

    public AuthClickListener(BaseRootFragment owner, int viewId) {
        this.viewId = viewId;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Every viewId runs the same steps, and the id forwarded comes from the tapped view, not
        // from viewId.
        switch (this.viewId) {
            case 0 -> {
                int r = BaseRootFragment.REQUEST_CODE;
                BaseRootFragment target = this.owner;
                // Read at tap time, so a listener set or cleared after construction is seen. A
                // listener that is not an AuthActivity fails the cast with ClassCastException.
                RootListener receiver_ = target.rootListener;
                if (receiver_ != null) {
                    int id = view.getId();
                    ((AuthActivity) receiver_).onActionClicked(id);
                }
            }
            default -> {
                int r = BaseRootFragment.REQUEST_CODE;
                BaseRootFragment target = this.owner;
                RootListener receiver_ = target.rootListener;
                if (receiver_ != null) {
                    int id = view.getId();
                    ((AuthActivity) receiver_).onActionClicked(id);
                }
            }
        }
    }
}
