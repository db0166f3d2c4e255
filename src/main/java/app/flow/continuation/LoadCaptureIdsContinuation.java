package app.flow.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of loadCaptureIds so the call can resume where it stopped; label
 * records the resume point and result the value delivered on resume.
 */
public final class LoadCaptureIdsContinuation extends ContinuationImpl {

    public int label;
    public final CapturedFormRepository target;
    public Object result;
    public CapturedFormRepository owner;

    public LoadCaptureIdsContinuation(CapturedFormRepository target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit tells loadCaptureIds this object is already its own continuation
        // and should be reused, not wrapped in a fresh one.
        this.label |= Integer.MIN_VALUE;
        // The 0L and null-like placeholder arguments are ignored on resume, since the saved state
        // in this object supplies the real values.
        return target.loadCaptureIds(0L, this);
    }
}
