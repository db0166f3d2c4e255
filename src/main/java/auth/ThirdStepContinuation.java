/*
 * Continuation for AccountRepository.getStoredAccount. When resumed, it stores the value in data,
 * sets the top bit of stateFlags, and calls getStoredAccount again with itself as the only
 * argument.
 */
package auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public Object data;
    public int stateFlags;
    public final AccountRepository this$0;

    public ThirdStepContinuation(AccountRepository accountRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = accountRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.getStoredAccount(this);
    }
}
