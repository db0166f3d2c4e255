package app.valnozo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import form.entity.RejectedSubFormEntity;

/**
 * Suspension frame for RejectedFormUploader.finishUpload. source, index and builder carry its
 * local state across each suspension.
 */
public final class TelvoNexFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RejectedSubFormEntity source;
    public int index;
    public StringBuilder builder;
    public final RejectedFormUploader state;
    public RejectedFormUploader repository;

    public TelvoNexFetchContinuation(RejectedFormUploader repo, Continuation continuation) {
        super(continuation);
        state = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the label so the suspending call resumes this frame.
        label |= Integer.MIN_VALUE;
        return state.finishUpload(0, this);
    }
}
