/*
 * A continuation that, when resumed, stores the value it receives and re-enters the static
 * SelectorManager.select with owner, two nulls and itself.
 */
package net.welretia;

import java.io.IOException;
import java.nio.channels.Selector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectorSelectContinuation extends ContinuationImpl {
    public Selector selector;
    public Object result;
    public int state;
    public SelectorManager currentManager;
    public LockFreeQueue queue;
    public final SelectorManager owner;

    public SelectorSelectContinuation(SelectorManager selectorManager, Continuation continuation) {
        super(continuation);
        this.owner = selectorManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE adds only the sign bit and keeps the low bits, so state 3
        // becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return SelectorManager.select(this.owner, null, null, this);
    }
}
