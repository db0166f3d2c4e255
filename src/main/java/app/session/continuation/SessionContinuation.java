package app.session.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for runWithBindingSuspend; only the resume point and delivered result are kept.
 */
public final class SessionContinuation extends ContinuationImpl {

    public final BaseSubFormFragment target;
    public int label;
    public Object result;

    public SessionContinuation(BaseSubFormFragment target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // The null block argument is a placeholder on resume; the saved label decides where
        // execution continues.
        return target.runWithBindingSuspend(null, this);
    }
}
