/*
 * Holds the state of a suspended ChatRepository.getUsers call: on resume it stores the delivered
 * value in result, sets the top bit of label and calls getUsers again, passing itself as the
 * continuation.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final ChatRepository this$0;

    public AwaitContinuation(ChatRepository owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.getUsers(this);
    }
}
