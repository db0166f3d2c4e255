/*
 * Coroutine body that updates a list view from a sub-form payload and then submits the payload's
 * controls. The vertical scrollbar is enabled only when controls is non-empty, and that update
 * runs even when formModel is null. The controls then go to formModel.j with a StateRunnable of id
 * 5, which runs a BindingAction on the capture container's binding before posting a reload. It
 * returns Unit after a submit and null without one.
 */
package app.catalog;

import android.view.View;

import app.binding.ListTextBinding;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.parse.BasicSubFormPayload;

import forms.ui.FormSummaryUi;

import app.vision.telemetry.L0_2;

public final class ScrollBarLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListTextBinding binding;
    /**
     * Declared as FormSummaryUi, but both uses cast it to BasicSubFormPayload; any other
     * FormSummaryUi makes invokeSuspend throw ClassCastException.
     */
    public final FormSummaryUi state;
    public final CatalogSubFormFragment viewModel;

    public ScrollBarLambda(ListTextBinding binding, FormSummaryUi t, CatalogSubFormFragment viewModel, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.state = t;
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ScrollBarLambda compat = new ScrollBarLambda(this.binding, this.state, this.viewModel, continuation);
        return compat;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((ScrollBarLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED;
        COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(result);
        View list = this.binding.list;
        // Example: an empty controls list makes isEmpty true, so the scrollbar is disabled; a list
        // of three controls enables it.
        list.setVerticalScrollBarEnabled(!((Collection) ((BasicSubFormPayload) this.state).controls).isEmpty());
        if (this.viewModel.formModel != null) {
            this.viewModel.formModel.j(((BasicSubFormPayload) this.state).controls, new StateRunnable(this.viewModel, 5));
            return Unit.INSTANCE;
        }
        return null;
    }
}
