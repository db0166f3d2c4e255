/*
 * Carries PhotoUploader.updateStatus's resume state: label, the resume value and the saved owner.
 * invokeSuspend feeds control back into updateStatus.
 */
package app.sync.state;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for PhotoUploader.updateStatus, resumed with a zero argument.
 */
public final class ProcessLoopContinuation extends ContinuationImpl {
    public int label;
    public PhotoUploader owner;
    public final PhotoUploader this$0;
    public Object value;

    public ProcessLoopContinuation(PhotoUploader uploader, Continuation completion) {
        super(completion);
        this.this$0 = uploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets label's sign bit to flag a resumption, keeping the low bits, then re-enters
        // updateStatus with 0 as its int argument and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateStatus(0, this);
    }
}
