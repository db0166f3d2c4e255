package app.ui.subform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspension frame for SubFormTextField.hasValidUri. result receives the value the awaited call
 * resumed with.
 */
public final class UploadStartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubFormTextField owner;

    public UploadStartContinuation(SubFormTextField subFormTextField, Continuation continuation) {
        super(continuation);
        this.owner = subFormTextField;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the suspending call resumes this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasValidUri(this);
    }
}
