package app.flow.continuation;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for loadAllRejected, which iterates a collection; iterator and the collections
 * preserve loop progress so resuming does not repeat processed items.
 */
public final class LoadAllRejectedContinuation extends ContinuationImpl {

    public int label;
    public Collection items;
    public Iterator iterator;
    public final RejectedTelvoNex target;
    public Object result;
    public Collection collection;
    public RejectedTelvoNex owner;

    public LoadAllRejectedContinuation(RejectedTelvoNex target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit flags a resume so loadAllRejected reuses this object and continues
        // from the saved iterator.
        this.label |= Integer.MIN_VALUE;
        return target.loadAllRejected(this);
    }
}
