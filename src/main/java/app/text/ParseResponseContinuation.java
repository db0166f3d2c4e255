/*
 * Suspension state for PacketTextKt.readText, holding the last resumed result, the resume label
 * and a CharsetDecoder; on resume it calls readText again with itself as the continuation.
 */
package app.text;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.CharsetDecoder;

public final class ParseResponseContinuation extends ContinuationImpl {
    public Object result;
    public int continuationLabel;
    public CharsetDecoder decoder;
    public ParseResponseContinuation(Continuation completion) {
        super(completion);
    }
    @Override public final Object invokeSuspend(Object result) {
        this.result=result;
        // Sign bit marks the call as a resumption.
        this.continuationLabel|=Integer.MIN_VALUE;
        return PacketTextKt.readText(null,null,this);
    }
}
