/*
 * Resumption state for the static ActivityRepository.savePreloadedData; invokeSuspend stores the
 * result, sets the label's sign bit and re-enters that method with the owner and this object.
 */
package app.activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class IterateContinuation extends ContinuationImpl {
    public ActivityRepository source;
    /**
     * Iterator kept on the continuation, so its position survives a suspension.
     */
    public Iterator iterator;
    public Object result;
    public int labelFlags;
    public final ActivityRepository owner;

    public IterateContinuation(ActivityRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return ActivityRepository.savePreloadedData(owner, null, this);
    }
}
