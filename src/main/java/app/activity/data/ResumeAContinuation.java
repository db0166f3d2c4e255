/*
 * Continuation frame for FormRepository.getActivitiesByGroup. When resumed, it saves the incoming
 * value in result, sets label's sign bit to mark the resume, and re-enters that method with itself
 * as the continuation, always passing 0L as the long argument.
 */
package app.activity.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeAContinuation extends ContinuationImpl {
    public FormRepository repository;
    public Object result;
    public int label;
    public final FormRepository source;

    public ResumeAContinuation(FormRepository formRepository, Continuation continuation) {
        super(continuation);
        this.source = formRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.source.getActivitiesByGroup(0L, this);
        return result;
    }
}
