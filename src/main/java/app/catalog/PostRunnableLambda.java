/*
 * Coroutine body that submits the captured items to the fragment's formModel via j, with a
 * StateRunnable of id 0. That id sets reloadPending before calling postReload. Each invoke builds
 * a fresh copy through create and runs it straight through with Unit as input; the scope argument
 * is only cast, never kept.
 */
package app.catalog;

import U0.K_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.vision.telemetry.L0_2;

public final class PostRunnableLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final CatalogSubFormFragment viewModel;

    public PostRunnableLambda(CatalogSubFormFragment viewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Only the captured fragment and list carry over to the copy; the obj argument is not
        // stored.
        PostRunnableLambda compat = new PostRunnableLambda(this.viewModel, this.items, continuation);
        return compat;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((PostRunnableLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED;
        COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(result);
        // formModel is read once into a local, so the null check and the call see the same
        // reference.
        K_2 adapter4 = this.viewModel.formModel;
        if (adapter4 != null) {
            adapter4.j(this.items, new StateRunnable(this.viewModel, 0));
        }

        return Unit.INSTANCE;
    }
}
