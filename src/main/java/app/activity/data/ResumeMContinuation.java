/*
 * Continuation frame for FormRepository.searchActiveActivities. When resumed, it stores the value
 * in result, sets label's sign bit, and calls that method on owner with a null first argument and
 * itself. This class neither sets nor reads its three collections, iterator, item and source
 * fields.
 */
package app.activity.data;

import app.activity.store.ActivityEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeMContinuation extends ContinuationImpl {
    public Collection collection3;
    public FormRepository source;
    public Iterator iterator;
    public ActivityEntity item;
    public Collection collection;
    public Collection collection2;
    public Object result;
    public int label;
    public final FormRepository owner;

    public ResumeMContinuation(FormRepository formRepository, Continuation continuation) {
        super(continuation);
        this.owner = formRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object searchActiveActivities = this.owner.searchActiveActivities(null, this);
        return searchActiveActivities;
    }
}
