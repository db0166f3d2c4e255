package app.ui.subform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspension frame for SubFormTextField.retryUpload. target keeps its local value across a
 * suspension.
 */
public final class UploadRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SubFormTextField target;
    public final SubFormTextField owner;

    public UploadRetryContinuation(SubFormTextField subFormTextField, Continuation continuation) {
        super(continuation);
        this.owner = subFormTextField;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the suspending call resumes this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryUpload(this);
    }
}
