/*
 * Continuation frame for FormRepository.getCaptureInfo. invokeSuspend saves the resume value in
 * result, marks the resume by setting label's sign bit, and re-enters that method with a fixed 0L
 * and this frame.
 */
package app.activity.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeHContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FormRepository source;

    public ResumeHContinuation(FormRepository formRepository, Continuation continuation) {
        super(continuation);
        this.source = formRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object captureInfo = this.source.getCaptureInfo(0L, this);
        return captureInfo;
    }
}
