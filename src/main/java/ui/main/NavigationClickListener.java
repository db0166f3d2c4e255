/*
 * Click listener that navigates from MainActivity to a screen picked by kind. Kind 0 opens
 * "SettingsView" and any other kind opens "ChatsView". Both use navigateWithDefaults with the same
 * false, null and 14 arguments.
 */
package ui.main;

import android.view.View;

import app.navigation.RouterFragment;
import com.solbeno.presentation.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity mainActivity;

    public NavigationClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.mainActivity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "$mainActivity");
                RouterFragment.navigateWithDefaults(mainActivity, "SettingsView", false, null, 14);
                break;
            // Every kind except 0 lands here, so kind 1 and kind 7 both open ChatsView.
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "$mainActivity");
                RouterFragment.navigateWithDefaults(mainActivity, "ChatsView", false, null, 14);
                break;
        }
    }
}
