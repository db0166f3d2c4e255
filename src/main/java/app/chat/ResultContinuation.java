/*
 * Carries the state of a suspended ChatRepository.deleteChat call, with an object and a string
 * saved across the suspension. On resume it stores the value, sets the top bit of label and
 * re-enters deleteChat with null and itself.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public int label;
    public Object result;

    public final ChatRepository this$0;

    public ResultContinuation(ChatRepository owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.deleteChat(null, this);
    }
}
