/*
 * Continuation for the fragment's suspending isStatusValid. It holds the label and the resumed
 * result, with no saved locals, and each resume passes itself back to isStatusValid to continue
 * from the stored label.
 */
package app.forms.subform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class U1Continuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SubFormFragment this$0;

    public U1Continuation(SubFormFragment $super, Continuation continuation) {
        super(continuation);
        this.this$0 = $super;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isStatusValid(this);
    }
}
