package app.flow.continuation;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for syncValnoZo; collection, state and value carry intermediate data across
 * each suspension point so work already done is not redone.
 */
public final class SyncValnoZoContinuation extends ContinuationImpl {

    public Collection collection;
    public final RejectedTelvoNex target;
    public Object result;
    public RejectedTelvoNex owner;
    public Object state;
    public Object value;
    public int label;

    public SyncValnoZoContinuation(RejectedTelvoNex target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks a resumed call so syncValnoZo reuses this continuation and its saved
        // intermediate values.
        this.label |= Integer.MIN_VALUE;
        return target.syncValnoZo(this);
    }
}
