/*
 * Coroutine body that submits the captured items to the fragment's formModel through j, with a
 * StateRunnable of id 2, which sets reloadPending and calls postReload. Unit is returned whether
 * or not formModel was present, so the result alone does not show whether a submit took place.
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

public final class PostRunnableTwoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    /**
     * Fragment that owns formModel and is handed to the StateRunnable; it is also the one whose
     * reload gets posted.
     */
    public final CatalogSubFormFragment viewModel;

    public PostRunnableTwoLambda(CatalogSubFormFragment viewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PostRunnableTwoLambda compat = new PostRunnableTwoLambda(this.viewModel, this.items, continuation);
        return compat;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((PostRunnableTwoLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED;
        COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(result);
        if (this.viewModel.formModel != null) {
            this.viewModel.formModel.j(this.items, new StateRunnable(this.viewModel, 2));
        }
        return Unit.INSTANCE;
    }
}
