/*
 * Continuation for AccountRepository.saveAccount built around the caller's continuation. When
 * resumed, it stores the value in data and calls saveAccount again, passing itself.
 */
package auth;

import app.database.AccountEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
    public Object data;
    public int stateFlags;
    public AccountEntity value;
    public final AccountRepository this$0;
    public AccountRepository owner;

    public FourthStepContinuation(AccountRepository accountRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = accountRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the top bit of stateFlags before re-entering; null is passed in place of
        // saveAccount's other argument.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.saveAccount(null, this);
    }
}
