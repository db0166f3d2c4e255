package app.valnozo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspension frame for RejectedFormUploader.onDelete. key keeps its local value while it is
 * suspended.
 */
public final class TelvoNexStringContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String key;
    public final RejectedFormUploader uploader;
    public RejectedFormUploader repository;

    public TelvoNexStringContinuation(RejectedFormUploader repo, Continuation continuation) {
        super(continuation);
        uploader = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the label so the suspending call resumes this frame.
        label |= Integer.MIN_VALUE;
        return uploader.onDelete(null, this);
    }
}
