/*
 * Suspension state for ProxySession.processCall, which also holds a CompletableJob across the
 * suspension point.
 */
package app.text;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableJob;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessCallContinuation extends ContinuationImpl {
    public final ProxySession owner;
    public Object result;
    public int continuationLabel;
    public CompletableJob job;
    public ProcessCallContinuation(ProxySession receiver,Continuation completion) {
        super(completion);this.owner=receiver;
    }
    @Override public final Object invokeSuspend(Object value) {
        this.result = value;
        int v = this.continuationLabel;
        // 0x80000000 is Integer.MIN_VALUE, the same sign-bit flag the other continuations set
        // before re-entering; processCall gets null as its first argument.
        this.continuationLabel = v | 0x80000000;
        return this.owner.processCall(null, this);
    }
}
