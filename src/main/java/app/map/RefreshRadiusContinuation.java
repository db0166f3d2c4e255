/*
 * Continuation that keeps a MapFragment and, when resumed, calls its refreshCircleRadius again
 * with itself.
 */
package app.map;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshRadiusContinuation extends ContinuationImpl {
    public int label;
    public MapFragment mapFragment;
    public Object result;
    public final MapFragment owner;

    public RefreshRadiusContinuation(MapFragment mapFragment, Continuation continuation) {
        super(continuation);
        this.owner = mapFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry as a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshCircleRadius(this);
    }
}
