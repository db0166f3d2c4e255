/*
 * Carries the saved state of a suspended ChatRepository.getMessages call: an iterator, two
 * collections, an object and a string, plus the step label and the value delivered on resume.
 * invokeSuspend stores that value before re-entering getMessages with a null first argument and
 * itself.
 */
package app.chat;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Iterator I$0;
    public Collection L$0;
    public Collection L$1;
    public Object L$3;
    public String L$4;
    public int label;
    public Object result;

    public final ChatRepository this$0;

    public CollectContinuation(ChatRepository owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.getMessages(null, this);
    }
}
