/*
 * Continuation for AccountRepository.signUp built around the caller's continuation. When resumed,
 * it stores the value in data and calls signUp again, passing itself.
 */
package auth;

import app.auth2.AuthData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public Object data;
    public int stateFlags;
    public AuthData result;
    public Object value;
    public final AccountRepository this$0;
    public AccountRepository owner;

    public FirstStepContinuation(AccountRepository accountRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = accountRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the top bit of stateFlags before re-entering; null is passed in place of all three
        // of signUp's other arguments.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.signUp(null, null, null, this);
    }
}
