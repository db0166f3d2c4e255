/*
 * Click handler for ActivityDetailFragment whose action is fixed by the int given at construction.
 * Two values open a ProxyFragment for the current activity id, reusing an existing child when one
 * is found. A third passes the destination's coordinates to IntentHelper.navigateTo. Any other
 * value looks up the adapter item for the current id and passes its address, with those
 * coordinates, to IntentHelper.openMapsAddress. Each branch returns quietly when a piece it needs
 * is missing: a context, the adapter, the list or a matching item.
 */
package app.map2;

import app.analytics.FragmentRouter;
import app.analytics.IntentHelper;
import app.activity3.ActivityUi;
import recycler.ChatListAdapter;

import intrinsics.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import java.util.Iterator;
import java.util.List;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Chosen once and only used to pick the onClick branch: 0 and 1 open ProxyFragment with that
     * data_type, 2 navigates, and every other value falls into the address lookup.
     */
    public final int type;
    public final ActivityDetailFragment fragment;

    public ButtonClickListener(ActivityDetailFragment activityDetailFragment, int i) {
        this.type = i;
        this.fragment = activityDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ActivityDetailFragment activityDetailFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activityDetailFragment, "this$0");
                // Looks up an existing child by ProxyFragment's class name, the same string later
                // passed to w1, so repeated clicks reuse one instance instead of building another.
                ProxyFragment proxyFragment = (ProxyFragment) FragmentRouter.findChildFragment(activityDetailFragment, ProxyFragment.class.getName());
                if (proxyFragment == null) {
                    int i2 = ProxyFragment.START_MODE;
                    long resolveLongValue = ActivityDetailFragment.resolveLongValue(activityDetailFragment);
                    ProxyFragment proxyFragment2 = new ProxyFragment();
                    // A new fragment gets data_type 0 and the id from resolveLongValue, e.g. id 42
                    // gives {data_type=0, activity_id=42}. A found fragment keeps the arguments it
                    // was created with, so one first made by case 1 still carries data_type 1.
                    Bundle bundle = new Bundle();
                    bundle.putInt("data_type", 0);
                    bundle.putLong("activity_id", resolveLongValue);
                    proxyFragment2.q1(bundle);
                    proxyFragment = proxyFragment2;
                }
                // w1 runs only when N0() returns false; while N0() is true the click does nothing.
                if (!proxyFragment.N0()) {
                    proxyFragment.w1(activityDetailFragment.D0(), ProxyFragment.class.getName());
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activityDetailFragment, "this$0");
                ProxyFragment proxyFragment3 = (ProxyFragment) FragmentRouter.findChildFragment(activityDetailFragment, ProxyFragment.class.getName());
                if (proxyFragment3 == null) {
                    int i3 = ProxyFragment.START_MODE;
                    long resolveLongValue2 = ActivityDetailFragment.resolveLongValue(activityDetailFragment);
                    ProxyFragment proxyFragment4 = new ProxyFragment();
                    Bundle bundle2 = new Bundle();
                    // Same flow as case 0, but a newly built fragment is tagged with data_type 1.
                    bundle2.putInt("data_type", 1);
                    bundle2.putLong("activity_id", resolveLongValue2);
                    proxyFragment4.q1(bundle2);
                    proxyFragment3 = proxyFragment4;
                }
                if (!proxyFragment3.N0()) {
                    proxyFragment3.w1(activityDetailFragment.D0(), ProxyFragment.class.getName());
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activityDetailFragment, "this$0");
                Context context = activityDetailFragment.E0();
                // If E0() returns null there is nowhere to start from, so the click is dropped.
                if (context != null) {
                    LatLng latLng = activityDetailFragment.getDestination();
                    IntentHelper.navigateTo(context, latLng.latitude, latLng.longitude);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activityDetailFragment, "this$0");
                ChatListAdapter chatListAdapter = activityDetailFragment.adapter;
                if (chatListAdapter != null) {
                    List currentList = chatListAdapter.getCurrentList();
                    if (currentList != null) {
                        // Linear search for the first item whose getId equals resolveLongValue,
                        // which is re-evaluated for each item. Every element is cast to
                        // ActivityUi, so an element of another type throws ClassCastException when
                        // it is reached.
                        Iterator it = ((Iterable) currentList).iterator();
                        Object item;
                        while (true) {
                            if (it.hasNext()) {
                                item = it.next();
                                if (((ActivityUi) item).getId() == ActivityDetailFragment.resolveLongValue(activityDetailFragment)) {
                                    break;
                                }
                            } else {
                                item = null;
                                break;
                            }
                        }
                        ActivityUi activityUi = (ActivityUi) item;
                        // No match leaves item null, and the click ends here without opening
                        // anything.
                        if (activityUi != null) {
                            Context context2 = activityDetailFragment.E0();
                            if (context2 != null) {
                                LatLng latLng2 = activityDetailFragment.getDestination();
                                // The coordinates come from the fragment's destination, while only
                                // the address text comes from the matched item.
                                IntentHelper.openMapsAddress(context2, latLng2.latitude, latLng2.longitude, activityUi.getAddress());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
