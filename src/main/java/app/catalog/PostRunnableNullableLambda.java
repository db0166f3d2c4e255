/*
 * Coroutine body that submits the captured items to the fragment's formModel through j, passing a
 * StateRunnable with id 1, which sets reloadPending and posts a reload. The return value tells
 * whether a submit happened: Unit when formModel exists, null when it does not. Each run goes
 * through a fresh copy made by create.
 */
package app.catalog;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.vision.telemetry.L0_2;

public final class PostRunnableNullableLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final CatalogSubFormFragment viewModel;

    public PostRunnableNullableLambda(CatalogSubFormFragment viewModel, List list, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PostRunnableNullableLambda compat = new PostRunnableNullableLambda(this.viewModel, this.items, continuation);
        return compat;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope, or the cast throws ClassCastException before any work
        // starts.
        return ((PostRunnableNullableLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED;
        COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(result);
        if (this.viewModel.formModel != null) {
            this.viewModel.formModel.j(this.items, new StateRunnable(this.viewModel, 1));
            return Unit.INSTANCE;
        }
        return null;
    }
}
