/*
 * Continuation for the fragment's suspending shouldShowError. It stores the label, the resumed
 * result and one saved fragment reference, and each resume passes itself back to shouldShowError
 * so the call continues from the stored label.
 */
package app.forms.subform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class I0Continuation extends ContinuationImpl {
    public int label;
    public SubFormFragment L$0;
    public Object result;
    public final SubFormFragment this$0;

    public I0Continuation(SubFormFragment $super, Continuation continuation) {
        super(continuation);
        this.this$0 = $super;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shouldShowError(this);
    }
}
