package app.photosync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.vision.telemetry.ResultChecks;

/**
 * Coroutine body that runs a single action with no suspension point, so it always finishes on its
 * first invocation.
 */
public final class InvokeLocaleAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0<Unit> action;

    public InvokeLocaleAction(Function0<Unit> function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the action never runs after an
        // error.
        ResultChecks.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the new continuation, sharing only the same
        // action.
        return new InvokeLocaleAction(this.action, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        InvokeLocaleAction action = (InvokeLocaleAction) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so its return value is discarded and Unit returned
        // directly.
        action.invokeSuspend(unit);
        return unit;
    }
}
