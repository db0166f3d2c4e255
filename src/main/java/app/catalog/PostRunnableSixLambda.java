/*
 * Coroutine body that submits the captured items to the fragment's formModel via j, with a
 * StateRunnable of id 6. StateRunnable has no case 6, so its default branch runs: it calls only
 * postReload and leaves reloadPending untouched. The body returns Unit after a submit and null
 * when formModel is absent.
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

public final class PostRunnableSixLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final CatalogSubFormFragment viewModel;

    public PostRunnableSixLambda(CatalogSubFormFragment viewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // A new instance per run keeps each call's continuation separate while sharing the same
        // fragment and list.
        PostRunnableSixLambda compat = new PostRunnableSixLambda(this.viewModel, this.items, continuation);
        return compat;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((PostRunnableSixLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED;
        COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(result);
        if (this.viewModel.formModel != null) {
            this.viewModel.formModel.j(this.items, new StateRunnable(this.viewModel, 6));
            return Unit.INSTANCE;
        }
        return null;
    }
}
