/*
 * Suspension state for ProxySession.processBody; invokeSuspend stores the resumed value, sets the
 * label's sign bit and calls processBody on the same owner session with itself as continuation.
 */
package app.text;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessBodyContinuation extends ContinuationImpl {
    public final ProxySession owner;
    public Object result;
    public int continuationLabel;
    public ProcessBodyContinuation(ProxySession receiver,Continuation completion) {
        super(completion);this.owner=receiver;
    }
    
    
    
    @Override public final Object invokeSuspend(Object result) {
        this.result=result;
        this.continuationLabel|=Integer.MIN_VALUE;
        return owner.processBody(this);
    }
}
