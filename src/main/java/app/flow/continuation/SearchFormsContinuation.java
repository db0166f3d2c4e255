package app.flow.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for searchForms; the search argument is not stored here, so the null passed on
 * resume is only a placeholder.
 */
public final class SearchFormsContinuation extends ContinuationImpl {

    public int label;
    public final CapturedFormRepository target;
    public Object result;

    public SearchFormsContinuation(CapturedFormRepository target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks a resumed call so searchForms reuses this continuation and jumps to the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return target.searchForms(null, this);
    }
}
