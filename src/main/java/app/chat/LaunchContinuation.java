/*
 * Carries the state of a suspended ChatRepository.createChat call, with one saved repository
 * reference. On resume it stores the value, sets the top bit of label and re-enters createChat
 * with null and 0 arguments and itself.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ChatRepository L$0;

    public final ChatRepository this$0;

    public LaunchContinuation(ChatRepository owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.createChat(null, null, null, 0, this);
    }
}
