/*
 * A continuation that, when resumed, keeps the value it receives and re-enters owner.read with
 * null and itself. The fields give that call room for its manager, selector and step number.
 */
package net.welretia;

import java.io.IOException;
import java.nio.channels.Selector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectorReadContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public SelectorManager currentManager;
    public Selector selector;
    public final SelectorManager owner;

    public SelectorReadContinuation(SelectorManager selectorManager, Continuation continuation) {
        super(continuation);
        this.owner = selectorManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adds the top bit while keeping the lower bits, so state 2 becomes Integer.MIN_VALUE | 2
        // = -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.owner.read(null, this);
    }
}
