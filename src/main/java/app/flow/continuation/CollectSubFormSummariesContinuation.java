package app.flow.continuation;

import java.util.Collection;
import java.util.Iterator;

import elviren.CapturedFormEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for collectSubFormSummaries, which walks a collection; iterator, current and the
 * collections keep the loop position across suspensions so iteration continues rather than
 * restarts.
 */
public final class CollectSubFormSummariesContinuation extends ContinuationImpl {

    public Object current;
    public Collection collection;
    public Iterator iterator;
    public final CapturedFormRepository owner;
    public Object result;
    public int label;
    public Collection items;
    public CapturedFormRepository repository;
    public CapturedFormEntity mutex;

    public CollectSubFormSummariesContinuation(CapturedFormRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call so collectSubFormSummaries reuses this state
        // instead of allocating a new continuation.
        label |= Integer.MIN_VALUE;
        return owner.collectSubFormSummaries(this);
    }
}
