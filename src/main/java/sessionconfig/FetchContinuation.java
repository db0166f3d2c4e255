/*
 * Saves the suspended state of SessionConfigFetcher.fetchConfigs between resumptions: the value
 * handed back, the step label and two stored locals. invokeSuspend keeps that value and re-enters
 * fetchConfigs with this frame.
 */
package sessionconfig;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    /**
     * A Mutex kept across a suspension so that fetchConfigs can reach it again after resuming.
     */
    public Mutex L$1;
    public final SessionConfigFetcher this$0;

    public FetchContinuation(SessionConfigFetcher aSessionConfigFetcher, Continuation aContinuation) {
        super(aContinuation);
        this.this$0 = aSessionConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so the owner reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchConfigs(this);
    }
}
