/*
 * Coroutine body that hands the captured list to the fragment's formModel through j, along with a
 * StateRunnable built with id 4, which sets reloadPending and posts a reload. create clones the
 * lambda onto a new continuation, and invoke runs that clone at once. The body never returns
 * COROUTINE_SUSPENDED, so it completes in a single pass.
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

public final class PostRunnableFourLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * List passed unchanged to formModel.j; nothing here reads or copies it.
     */
    public final List items;
    public final CatalogSubFormFragment viewModel;

    public PostRunnableFourLambda(CatalogSubFormFragment viewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PostRunnableFourLambda compat = new PostRunnableFourLambda(this.viewModel, this.items, continuation);
        return compat;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((PostRunnableFourLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED;
        COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(result);
        // With no formModel, nothing is submitted and no reload is posted, yet Unit is still
        // returned.
        if (this.viewModel.formModel != null) {
            this.viewModel.formModel.j(this.items, new StateRunnable(this.viewModel, 4));
        }

        return Unit.INSTANCE;
    }
}
