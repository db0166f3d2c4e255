/*
 * Resumption state for ActivityRepository.saveActivityStatuses, which invokeSuspend re-enters with
 * this continuation; unlike its sibling classes the label field here is named flags, and count,
 * item and source are kept alongside it.
 */
package app.activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class UploadContinuation extends ContinuationImpl {
    public int count;
    public ActivityRepository source;
    public Object result;
    public int flags;
    public Object item;
    public final ActivityRepository owner;

    public UploadContinuation(ActivityRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.saveActivityStatuses(null, 0, this);
    }
}
