/*
 * Coroutine body that registers the fragment as the checked-change listener of the binding's
 * option group. It captures the binding and the fragment. create copies them into a fresh instance
 * for a new continuation, and invoke runs that instance's invokeSuspend straight away, which
 * completes in a single step.
 */
package app.forms.subform;

import app.binding.SubFormCodeMetadataBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BindCheckedListenerLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SubFormCodeMetadataBinding $binding;
    public final SubFormFragment this$0;

    public BindCheckedListenerLambda(SubFormCodeMetadataBinding binding, SubFormFragment listener, Continuation continuation) {
        super(2, continuation);
        this.$binding = binding;
        this.this$0 = listener;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new BindCheckedListenerLambda(this.$binding, this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BindCheckedListenerLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in on resume is rethrown here, so the listener is set only when
        // the start succeeded.
        ResultKt.throwOnFailure(obj);
        // Passing the fragment itself routes later changes of the group's checked option to it.
        this.$binding.optionGroup.setOnCheckedChangeListener(this.this$0);
        return Unit.INSTANCE;
    }
}
