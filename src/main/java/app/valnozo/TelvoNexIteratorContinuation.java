package app.valnozo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import form.entity.RejectedSubFormEntity;

import java.util.Iterator;

/**
 * Suspension frame for RejectedFormUploader.onSync. source and iterator keep the loop position
 * across each suspension.
 */
public final class TelvoNexIteratorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RejectedSubFormEntity source;
    public Iterator iterator;
    public final RejectedFormUploader uploader;
    public RejectedFormUploader repository;

    public TelvoNexIteratorContinuation(RejectedFormUploader repo, Continuation continuation) {
        super(continuation);
        uploader = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the label so the suspending call resumes this frame.
        label |= Integer.MIN_VALUE;
        return uploader.onSync(this);
    }
}
