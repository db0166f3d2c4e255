/*
 * Coroutine body that fills the sub-form from a status summary. It copies the observations into
 * the code field and the catalog name into the label field, then renders the catalog status
 * through a ViewActionLambda with an empty message. It captures the binding, the summary and the
 * fragment, and create and invoke follow the same single-step pattern as the other sub-form
 * lambdas.
 */
package app.forms.subform;

import app.binding.SubFormCodeMetadataBinding;

import app.events2.ViewActionLambda;
import app.catalog.code.CodeMetadataPayload;
import app.parse.Status2;
import app.session.continuation.BaseSubFormFragment;
import forms.ui.FormSummaryUi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowStatusLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SubFormCodeMetadataBinding $this_showStatus;
    public final FormSummaryUi $state;
    public final SubFormFragment this$0;

    public ShowStatusLambda(SubFormCodeMetadataBinding binding, FormSummaryUi statusData, SubFormFragment presenter, Continuation continuation) {
        super(2, continuation);
        this.$this_showStatus = binding;
        this.$state = statusData;
        this.this$0 = presenter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ShowStatusLambda(this.$this_showStatus, this.$state, this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ShowStatusLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The summary is typed FormSummaryUi but cast to CodeMetadataPayload, so any other
        // implementation throws ClassCastException here before a view changes; a null summary
        // passes the cast and fails on the next line.
        CodeMetadataPayload summary = (CodeMetadataPayload) this.$state;
        this.$this_showStatus.codeField.setText(summary.observations);
        this.$this_showStatus.labelField.setText(summary.catalogName);
        Status2 status = summary.catalogStatus;
        BaseSubFormFragment subFormFragment = this.this$0;
        // An empty message means only the catalog status is passed on to be shown.
        ViewActionLambda viewActionLambda = new ViewActionLambda("", status, subFormFragment, 2);
        // The two text fields were set through the captured binding, whereas the status uses the
        // fragment's current binding and is skipped when that is null.
        SubFormCodeMetadataBinding binding = this.this$0.getBinding();
        if (binding != null) {
            viewActionLambda.invoke(binding);
        }
        return Unit.INSTANCE;
    }
}
