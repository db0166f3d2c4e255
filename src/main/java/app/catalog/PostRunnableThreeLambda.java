/*
 * Coroutine body that submits the captured items to the fragment's formModel through j, with a
 * StateRunnable of id 3. Id 3 calls postReload without setting reloadPending, unlike ids 0, 1, 2
 * and 4. The body returns Unit when formModel exists and null when it is missing; in that case
 * neither the submit nor any reload happens.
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

public final class PostRunnableThreeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final CatalogSubFormFragment viewModel;

    public PostRunnableThreeLambda(CatalogSubFormFragment viewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PostRunnableThreeLambda compat = new PostRunnableThreeLambda(this.viewModel, this.items, continuation);
        return compat;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Runs with Unit as the incoming result, so the only pass through invokeSuspend starts
        // from a plain value.
        return ((PostRunnableThreeLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED;
        COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(result);
        if (this.viewModel.formModel != null) {
            this.viewModel.formModel.j(this.items, new StateRunnable(this.viewModel, 3));
            return Unit.INSTANCE;
        }
        return null;
    }
}
