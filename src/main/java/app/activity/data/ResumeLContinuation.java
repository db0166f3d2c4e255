/*
 * Continuation frame for FormRepository.getActiveActivities. On resume it keeps the incoming value
 * in result, sets label's sign bit to mark the resume, and re-enters that method with this frame.
 */
package app.activity.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeLContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FormRepository source;

    public ResumeLContinuation(FormRepository formRepository, Continuation continuation) {
        super(continuation);
        this.source = formRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.source.getActiveActivities(this);
        return result;
    }
}
