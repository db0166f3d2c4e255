/*
 * Resume state for FolioRepository.loadA: each resume stores the outcome in result, flags state,
 * then re-enters loadA with false and this object.
 */
package app.coroutine.resume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link FolioRepository#loadA}. */
public final class ResumeAContinuation extends ContinuationImpl {
    public final FolioRepository host;
    public Object result;
    public int state;
    public FolioRepository owner;

    public ResumeAContinuation(FolioRepository host,
                                 Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets only the sign bit and keeps the low 31 bits, so state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.host.loadA(false, this);
    }
}
