/*
 * Resumption state for ActivityRepository.getFormIdsByActivity: invokeSuspend records the
 * delivered result, sets the label's sign bit as a resumption marker, and calls the method again
 * with this object.
 */
package app.activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int labelFlags;
    public final ActivityRepository owner;

    public FetchContinuation(ActivityRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return owner.getFormIdsByActivity(0L, this);
    }
}
