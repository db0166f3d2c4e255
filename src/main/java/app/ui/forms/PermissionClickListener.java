/*
 * Handles clicks on ConfirmFragment buttons. Action 0 only dismisses the fragment; any other
 * action dismisses it and, when an ActionHandler is set, acts on its requestCode. Code 1 opens
 * this app's system settings page, code 2 requests background location, and any other code
 * relaunches the presenter's stored permission request.
 */
package app.ui.forms;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.actions.ActionHandler;
import app.auth.PermissionRequester;
import com.solbeno.presentation.ui.auth.AuthActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {

    public final ConfirmFragment owner;
    public final int action;

    public PermissionClickListener(ConfirmFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        ConfirmFragment confirmFragment = this.owner;
        switch (n) {
            case 0: {
                int n2 = ConfirmFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");
                confirmFragment.dismiss();
                return;
            }
            default: {
                int n3 = ConfirmFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");
                // Dismissal comes first, so the fragment closes even when no actionHandler is set.
                confirmFragment.dismiss();
                ActionHandler actionHandler = confirmFragment.actionHandler;
                if (actionHandler != null) {
                    AuthActivity authActivity = actionHandler.authActivity;
                    switch (actionHandler.requestCode) {
                        default: {
                            PermissionRequester presenter = authActivity.presenter;
                            if (presenter != null) {
                                // toArray(new String[0]) copies mPermissions into a String array;
                                // with no presenter nothing is launched.
                                presenter.permissionLauncher.launch(presenter.mPermissions.toArray(new String[0]));
                            }
                            return;
                        }
                        case 1: {
                            int defaultFlag = AuthActivity.DEFAULT_FLAG;
                            // Builds a package: URI, that is "package:" followed by this app's
                            // package name, which points the details screen at this app.
                            Uri uri = Uri.parse("package:" + authActivity.getPackageName());
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                            intent.addCategory("android.intent.category.DEFAULT");
                            // 268435456 is 0x10000000, FLAG_ACTIVITY_NEW_TASK; 0x40000000 is
                            // FLAG_ACTIVITY_NO_HISTORY and 0x800000 is
                            // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, so the settings screen runs in
                            // its own task, leaves no history entry and stays out of recents.
                            intent.addFlags(268435456);
                            intent.addFlags(0x40000000);
                            intent.addFlags(0x800000);
                            authActivity.startActivity(intent);
                            return;
                        }
                        case 2: {
                            // Below SDK 29 this case requests nothing.
                            if (Build.VERSION.SDK_INT >= 29) {
                                PermissionRequester presenter = authActivity.presenter;
                                if (presenter != null) {
                                    presenter.permissionLauncher.launch(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});
                                }
                            }
                            return;
                        }
                    }
                }
                return;
            }
        }
    }
}
