/*
 * Coroutine body that reads the current latitude and longitude from MainActivity and asks
 * MapFragment to load the address for that point. create gives a fresh instance bound to a new
 * continuation, invoke builds one and runs its body at once, and the body has no suspension point,
 * so it ends within that one call.
 */
package app.map;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.google.android.gms.maps.model.LatLng;
import com.solbeno.presentation.MainActivity;

import kotlinx.coroutines.CoroutineScope;

import app.vision.telemetry.ResultKt;

public final class CameraCenterTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final MapFragment owner;

    public CameraCenterTask(MapFragment mapFragment, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.owner = mapFragment;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraCenterTask(this.owner, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only to match the create signature; it is
        // not kept.
        return ((CameraCenterTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through ResultKt.throwOnFailure before any map work starts.
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        // The position is read from the activity when the body runs, not when the task is built.
        this.owner.loadAddressFor(new LatLng(mainActivity.getLatitude(), mainActivity.getLongitude()));
        return Unit.INSTANCE;
    }
}
