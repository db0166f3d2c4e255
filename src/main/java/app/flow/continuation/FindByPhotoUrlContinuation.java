package app.flow.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for findByPhotoUrl; label and result are all that survive between suspensions
 * besides owner.
 */
public final class FindByPhotoUrlContinuation extends ContinuationImpl {

    public int label;
    public final RejectedTelvoNex target;
    public Object result;
    public RejectedTelvoNex owner;

    public FindByPhotoUrlContinuation(RejectedTelvoNex target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder on resume; the resumed code relies on the state kept
        // in this continuation.
        return target.findByPhotoUrl(null, this);
    }
}
