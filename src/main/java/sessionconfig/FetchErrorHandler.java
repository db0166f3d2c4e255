/*
 * Logs a failed remote config fetch from a two-argument coroutine lambda whose first argument is
 * the error message. invoke builds a fresh instance through create, binding the message into L$0.
 * It then runs invokeSuspend, which writes the message to the Android error log under the
 * SessionConfigFetcher tag and returns without suspending.
 */
package sessionconfig;

import android.util.Log;

import app.vision.telemetry.L0_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import Gb.o_2;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public FetchErrorHandler(int arity, Continuation aContinuation) {
        super(arity, aContinuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation aContinuation) {
        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(2, aContinuation);
        fetchErrorHandler.L$0 = obj;
        return fetchErrorHandler;
    }

    @Override
    public final Object invoke(Object str, Object aContinuation) {
        return ((FetchErrorHandler) create(str, (Continuation) aContinuation)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(obj);
        // The first argument is cast to String, so any other type throws ClassCastException here;
        // null is printed as null.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.L$0));
        return o_2.a;
    }
}
