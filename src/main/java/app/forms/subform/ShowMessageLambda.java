/*
 * Coroutine body that shows a message with a status on the fragment's sub-form binding. It
 * captures the fragment, the message and a Status2. invokeSuspend wraps them in a ViewActionLambda
 * and applies that to the binding, so the rendering itself happens in the lambda. create and
 * invoke rebuild and run the same capture in one step.
 */
package app.forms.subform;

import app.events2.ViewActionLambda;
import app.parse.Status2;
import app.session.continuation.BaseSubFormFragment;
import app.binding.SubFormCodeMetadataBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowMessageLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SubFormFragment this$0;
    public final String $message;
    public final Status2 $status;

    public ShowMessageLambda(SubFormFragment presenter, String message, Status2 status, Continuation continuation) {
        super(2, continuation);
        this.this$0 = presenter;
        this.$message = message;
        this.$status = status;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ShowMessageLambda(this.this$0, this.$message, this.$status, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ShowMessageLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The fragment is handed on as a BaseSubFormFragment, which is the type ViewActionLambda
        // takes alongside the message and status.
        BaseSubFormFragment subFormFragment = this.this$0;
        String str = this.$message;
        Status2 status = this.$status;
        ViewActionLambda viewActionLambda = new ViewActionLambda(str, status, subFormFragment, 2);
        // The binding is read from the fragment when the coroutine runs, not when it was created;
        // if it is null at that point, nothing is shown and the coroutine still returns Unit
        // normally.
        SubFormCodeMetadataBinding binding = this.this$0.getBinding();
        if (binding != null) {
            viewActionLambda.invoke(binding);
        }
        return Unit.INSTANCE;
    }
}
