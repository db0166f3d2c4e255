/*
 * State holder that lets the fragment's suspending applyInput pause and resume. It keeps the
 * label, the last result and three saved locals, and on resume it re-enters applyInput with null
 * arguments, so that call reads its progress from this object.
 */
package app.forms.subform;

import app.parse.Status2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HContinuation extends ContinuationImpl {
    public String L$2;
    public Object result;
    public int label;
    public SubFormFragment L$0;
    public Status2 L$1;
    public final SubFormFragment this$0;

    public HContinuation(SubFormFragment $super, Continuation continuation) {
        super(continuation);
        this.this$0 = $super;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyInput(null, null, null, this);
    }
}
