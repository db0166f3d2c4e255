/*
 * Coroutine body that pairs a device Location with the coordinates of the first detail item in
 * ActivityDetailFragment's adapter and hands both to applyToMap through a ViewActionLambda. create
 * and invoke build a new instance holding the same fragment and location for each run.
 * invokeSuspend finishes in one pass without suspending and returns Unit.
 */
package app.map2;

import app.activity3.ActivityDetailUi;
import app.consent.Logger2;
import app.events2.ViewActionLambda;
import app.vision.telemetry.ResultKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import intrinsics.Intrinsics;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import recycler.ChatListAdapter;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class LocationCenterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityDetailFragment fragment;
    public final Location location;

    public LocationCenterCoroutine(ActivityDetailFragment activityDetailFragment, Location location, Continuation continuation) {
        super(2, continuation);
        this.fragment = activityDetailFragment;
        this.location = location;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both captured values into a fresh instance bound to the given continuation; the
        // first argument is ignored.
        return new LocationCenterCoroutine(this.fragment, this.location, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only to call create; the new instance then
        // starts with Unit as its resume value.
        return ((LocationCenterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to ResultKt.throwOnFailure before any fragment state is read.
        ResultKt.throwOnFailure(obj);
        ActivityDetailFragment activityDetailFragment = this.fragment;
        ChatListAdapter chatListAdapter = activityDetailFragment.adapter;
        Unit unit = Unit.INSTANCE;
        // With no adapter nothing happens. The location is converted before the list is inspected,
        // so the conversion runs even when the list is empty.
        if (chatListAdapter != null) {
            LatLng lng = Logger2.locationToLatLng(this.location);
            List currentList = chatListAdapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
            Object firstItem = CollectionsKt.firstOrNull(currentList);
            // Only an ActivityDetailUi in first position counts; an empty list or another item
            // type leaves the map untouched.
            ActivityDetailUi activityUi = firstItem instanceof ActivityDetailUi ? (ActivityDetailUi) firstItem : null;
            if (activityUi != null) {
                LatLng lng2 = Logger2.detailToLatLng(activityUi);
                // Arguments run fragment, device point, item point, then the constant 4.
                activityDetailFragment.applyToMap(new ViewActionLambda((Object) activityDetailFragment, (Object) lng, (Object) lng2, 4));
            }
        }
        return unit;
    }
}
