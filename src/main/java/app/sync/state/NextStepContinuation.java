/*
 * Carries PhotoUploader.onDelete's resume state: label, the resume result and saved locals.
 * invokeSuspend feeds control back into onDelete.
 */
package app.sync.state;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for PhotoUploader.onDelete; owner and text are locals carried across
 * suspension.
 */
public final class NextStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PhotoUploader this$0;
    public PhotoUploader owner;
    public String text;

    public NextStepContinuation(PhotoUploader uploader, Continuation completion) {
        super(completion);
        this.this$0 = uploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit to flag a resumption without touching its low bits, then re-enters
        // onDelete with a null first argument and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onDelete(null, this);
    }
}
