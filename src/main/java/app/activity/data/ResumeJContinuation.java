/*
 * Continuation frame for FormRepository.getCapturedForms. When resumed, it stores the value in
 * result, sets label's sign bit, and re-enters getCapturedForms on owner with itself. Neither the
 * two collections nor the iterator, item, value and source fields are set or read in this class.
 */
package app.activity.data;

import elviren.CapturedFormEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeJContinuation extends ContinuationImpl {
    public Collection collection2;
    public Object value;
    public FormRepository source;
    public Iterator iterator;
    public CapturedFormEntity item;
    public Collection collection;
    public Object result;
    public int label;
    public final FormRepository owner;

    public ResumeJContinuation(FormRepository formRepository, Continuation continuation) {
        super(continuation);
        this.owner = formRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.getCapturedForms(this);
        return result;
    }
}
