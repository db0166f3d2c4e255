/*
 * Continuation for MapFragment.updateCircle: it holds a label, a position, a fragment, a Circle
 * and the last result, and each resume calls updateCircle again with itself.
 */
package app.map;

import com.google.android.gms.maps.model.Circle;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.android.gms.maps.model.LatLng;

public final class UpdateCircleContinuation extends ContinuationImpl {
    public int label;
    public LatLng position;
    public MapFragment mapFragment;
    public Circle state;
    public Object result;
    public final MapFragment owner;

    public UpdateCircleContinuation(MapFragment mapFragment, Continuation continuation) {
        super(continuation);
        this.owner = mapFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The position argument is null on resume; the values this call needs are carried by this
        // object's fields.
        return this.owner.updateCircle((LatLng) null, this);
    }
}
