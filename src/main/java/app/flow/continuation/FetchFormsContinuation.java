package app.flow.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for fetchForms; label holds the suspension point reached and result the value
 * passed back in.
 */
public final class FetchFormsContinuation extends ContinuationImpl {

    public int label;
    public final CapturedFormRepository target;
    public Object result;
    public CapturedFormRepository repository;

    public FetchFormsContinuation(CapturedFormRepository target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Flags the continuation as resuming so fetchForms picks up this object rather than
        // creating another one.
        this.label |= Integer.MIN_VALUE;
        // The false argument is a placeholder; the resumed body reads its real state from this
        // object.
        return target.fetchForms(false, this);
    }
}
