/*
 * Continuation frame for FormRepository.searchPendingActivities. invokeSuspend saves the resume
 * value, marks the resume by setting label's sign bit, and re-enters that method on owner with a
 * null first argument and this frame. This class never uses the collection, source, iterator and
 * item fields.
 */
package app.activity.data;

import app.activity.store.ActivityEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeNContinuation extends ContinuationImpl {
    public Collection collection;
    public FormRepository source;
    public Iterator iterator;
    public ActivityEntity item;
    public Object result;
    public int label;
    public final FormRepository owner;

    public ResumeNContinuation(FormRepository formRepository, Continuation continuation) {
        super(continuation);
        this.owner = formRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object searchPendingActivities = this.owner.searchPendingActivities(null, this);
        return searchPendingActivities;
    }
}
