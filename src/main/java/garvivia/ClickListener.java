/*
 * Click handler for the map activity row. It keeps a context, the item and an int type fixed at
 * construction, and onClick hands the item's coordinates to IntentHelper.
 */
package garvivia;

import runtime.Intrinsics;

import app.activity3.ActivityMapUi;
import app.analytics.IntentHelper;

import android.content.Context;
import android.view.View;

public final class ClickListener implements View.OnClickListener {
    /**
     * A type of 0 selects opening the address in maps, and every other value selects navigation.
     */
    public final int type;
    public final Context context;
    public final ActivityMapUi activity;

    public ClickListener(Context context, ActivityMapUi activityMapUi, int type) {
        this.type = type;
        this.context = context;
        this.activity = activityMapUi;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ActivityMapUi activityMapUi = this.activity;
        switch (i) {
            case 0:
                Intrinsics.i(activityMapUi, "$activity");
                // This branch passes the address along with latitude and longitude, while the
                // default branch passes only the coordinates.
                IntentHelper.openMapsAddress(this.context, activityMapUi.latitude, activityMapUi.longitude, activityMapUi.address);
                break;
            default:
                Intrinsics.i(activityMapUi, "$activity");
                IntentHelper.navigateTo(this.context, activityMapUi.latitude, activityMapUi.longitude);
                break;
        }
    }
}
