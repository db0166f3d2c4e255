/*
 * Continuation frame for FormRepository.getAllTags. On resume it stores the value in result, sets
 * label's sign bit, and calls getAllTags on owner with itself. This class never sets or reads the
 * collection, source, iterator and item fields; owner is the repository that is actually called.
 */
package app.activity.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeFContinuation extends ContinuationImpl {
    public Collection collection;
    public FormRepository source;
    public Iterator iterator;
    public Object item;
    public Object result;
    public int label;
    public final FormRepository owner;

    public ResumeFContinuation(FormRepository formRepository, Continuation continuation) {
        super(continuation);
        this.owner = formRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.getAllTags(this);
        return result;
    }
}
