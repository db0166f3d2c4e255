/*
 * Coroutine body that works out the distance between two LatLng points through
 * Logger2.distanceBetween and returns it as a boxed Double. create copies both points into a new
 * instance for each continuation, and invoke runs that copy at once.
 */
package app.map;

import app.consent.Logger2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.google.android.gms.maps.model.LatLng;

import kotlinx.coroutines.CoroutineScope;

import app.vision.telemetry.ResultKt;

public final class DistanceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LatLng origin;
    public final LatLng destination;

    public DistanceTask(LatLng latLng, LatLng latLng2, Continuation continuation) {
        super(2, continuation);
        this.origin = latLng;
        this.destination = latLng2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DistanceTask(this.origin, this.destination, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy at once with Unit as its input, so the caller gets the boxed distance
        // straight back.
        return ((DistanceTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The points are used in origin, destination order and are not checked for null here.
        return new Double(Logger2.distanceBetween(this.origin, this.destination));
    }
}
