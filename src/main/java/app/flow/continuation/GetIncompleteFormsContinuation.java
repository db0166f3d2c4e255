package app.flow.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for getIncompleteForms, carrying only the resume point and the delivered result.
 */
public final class GetIncompleteFormsContinuation extends ContinuationImpl {

    public int label;
    public final CapturedFormRepository target;
    public Object result;

    public GetIncompleteFormsContinuation(CapturedFormRepository target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit tells getIncompleteForms to reuse this continuation on resume instead of
        // wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return target.getIncompleteForms(this);
    }
}
