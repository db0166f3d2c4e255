/*
 * A continuation that, when resumed, records the value it receives and re-enters owner.register
 * with null and itself.
 */
package net.welretia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectorRegisterContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public SelectorManager currentManager;
    public LockFreeQueue queue;
    public final SelectorManager owner;

    public SelectorRegisterContinuation(SelectorManager selectorManager, Continuation continuation) {
        super(continuation);
        this.owner = selectorManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits intact, so state 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.owner.register(null, this);
    }
}
