/*
 * Coroutine body that turns a list of ActivityMapUi rows into MapMarkerItem markers and adds them
 * to the owning fragment's cluster manager. Each marker gets the row's coordinates, name, id and
 * type plus its position in the list. It runs in one call with no suspension point.
 */
package app.map;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.map.cluster.MapMarkerItem;

import app.activity3.ActivityMapUi;

import app.vision.telemetry.AppContainer;

import app.vision.telemetry.ResultKt;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import com.google.maps.android.clustering.ClusterManager;


public final class MarkersLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MarkerMapFragment owner;
    /**
     * Read as an Iterable of ActivityMapUi; a row of any other type fails with a
     * ClassCastException inside the loop.
     */
    public final List items;

    public MarkersLoader(MarkerMapFragment markerMapFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.owner = markerMapFragment;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkersLoader(this.owner, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkersLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = MarkerMapFragment.DEFAULT_MODE;
        MarkerMapFragment markerMapFragment = this.owner;
        markerMapFragment.getClass();
        Iterable<ActivityMapUi> iterable = (Iterable) this.items;
        // Sized to the input list so adding one marker per row does not grow the array.
        ArrayList arrayList = new ArrayList(this.items.size());
        int index = 0;
        for (ActivityMapUi element : iterable) {
            int nextIndex = index + 1;
            // The index only goes negative after int overflow past Integer.MAX_VALUE rows, and
            // then AppContainer.throwIndexOverflow is called.
            if (index < 0) {
                AppContainer.throwIndexOverflow();
                throw null;
            }
            ActivityMapUi item = element;
            // The list position becomes the marker's index, so a three-row list gives markers 0, 1
            // and 2 in iteration order.
            arrayList.add(new MapMarkerItem(new LatLng(item.latitude, item.longitude), item.name, index, item.id, item.type));
            index = nextIndex;
        }
        ClusterManager<MapMarkerItem> clusterController = markerMapFragment.getClusterManager();
        // With no cluster manager the markers built above are dropped and nothing reaches the map.
        if (clusterController != null) {
            // Taken under the algorithm's write lock.
            clusterController.addItems(arrayList);
        }
        return Unit.INSTANCE;
    }
}
