/*
 * Continuation for FormViewModel.syncMapType. When resumed, it stores the value in result, sets
 * the top bit of stateFlags, and calls syncMapType again with 0 and itself.
 */
package ui.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int phase;
    public Object result;
    public int stateFlags;
    public final FormViewModel this$0;
    public FormViewModel owner;

    public ResumeContinuation(FormViewModel formViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = formViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.syncMapType(0, this);
    }
}
