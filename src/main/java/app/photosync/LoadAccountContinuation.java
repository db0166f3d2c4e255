package app.photosync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for loadAccount; owner keeps the account source reference needed after suspension.
 */
public final class LoadAccountContinuation extends ContinuationImpl {

    public int label;
    public final auth.AccountRepository target;
    public Object result;
    public auth.AccountRepository owner;

    public LoadAccountContinuation(auth.AccountRepository target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit tells loadAccount this is a resume so it reuses this continuation rather
        // than wrapping it.
        this.label |= Integer.MIN_VALUE;
        return target.getStoredAccount(this);
    }
}
