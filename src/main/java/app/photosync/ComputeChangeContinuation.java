package app.photosync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for computeChange; owner keeps the value needed after the suspension point.
 */
public final class ComputeChangeContinuation extends ContinuationImpl {

    public int label;
    public final SocketViewModel target;
    public Object result;
    public Object owner;

    public ComputeChangeContinuation(SocketViewModel target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit tells computeChange to reuse this continuation on resume instead of
        // creating one.
        this.label |= Integer.MIN_VALUE;
        return SocketViewModel.computeChange(target, this);
    }
}
