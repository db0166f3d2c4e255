/*
 * Coroutine body with the same work as DistanceTask: it hands the two stored LatLng points to
 * Logger2.distanceBetween and returns the value boxed as a Double. Each create call makes a new
 * instance holding the same points, and invoke runs it right away.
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

public final class DistanceTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LatLng origin;
    public final LatLng destination;

    public DistanceTask2(LatLng latLng, LatLng latLng2, Continuation continuation) {
        super(2, continuation);
        this.origin = latLng;
        this.destination = latLng2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DistanceTask2(this.origin, this.destination, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body never uses it.
        return ((DistanceTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The body has no suspension point, so this boxed value is the whole result of the call.
        return new Double(Logger2.distanceBetween(this.origin, this.destination));
    }
}
