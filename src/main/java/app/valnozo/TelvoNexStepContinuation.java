package app.valnozo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspension frame for RejectedFormUploader.updateStatus. result holds the value it resumes with,
 * and label holds the resume point.
 */
public final class TelvoNexStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RejectedFormUploader uploader;
    public RejectedFormUploader repository;

    public TelvoNexStepContinuation(RejectedFormUploader repo, Continuation continuation) {
        super(continuation);
        uploader = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the label so the suspending call resumes this frame.
        label |= Integer.MIN_VALUE;
        return uploader.updateStatus(0, this);
    }
}
