package sessionconfig;

import android.util.Log;

import app.vision.telemetry.L0_2;

import Mb.i_2;

import Kb.e_2;

import Gb.o_2;

import Sb.c_2;

/**
 * Logs a failed remote config fetch. The error message arrives as the first argument and is kept
 * in L$0.
 */
public final class FetchErrorHandler extends i_2 implements c_2 {
    public Object L$0;

    public FetchErrorHandler(int arity, e_2 aContinuation) {
        super(arity, aContinuation);
    }

    @Override
    public final e_2 create(Object obj, e_2 aContinuation) {
        // Each invocation gets a fresh instance, so two failures never share one L$0.
        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(2, aContinuation);
        fetchErrorHandler.L$0 = obj;
        return fetchErrorHandler;
    }

    @Override
    public final Object invoke(Object str, Object aContinuation) {
        return ((FetchErrorHandler) create(str, (e_2) aContinuation)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lb.a coroutineSingletons = Lb.a.COROUTINE_SUSPENDED;
        L0_2.g(obj);
        // L$0 must be a String, or this cast throws.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.L$0));
        return o_2.a;
    }
}
