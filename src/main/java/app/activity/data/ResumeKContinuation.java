/*
 * Continuation frame for FormRepository.getPendingUploads. invokeSuspend saves the resume value,
 * flags the resume through label's sign bit, and calls that method on owner with this frame. This
 * class never touches the collection, source, iterator and item fields; owner is the repository
 * that gets called.
 */
package app.activity.data;

import elviren.CapturedFormEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeKContinuation extends ContinuationImpl {
    public Collection collection;
    public FormRepository source;
    public Iterator iterator;
    public CapturedFormEntity item;
    public Object result;
    public int label;
    public final FormRepository owner;

    public ResumeKContinuation(FormRepository formRepository, Continuation continuation) {
        super(continuation);
        this.owner = formRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.getPendingUploads(this);
        return result;
    }
}
