package net.welretia;

import java.io.IOException;
import java.nio.channels.Selector;

/**
 * Keeps a suspended read call's state across resumption.
 */
public final class SelectorReadContinuation extends Mb.c_2 {
    public Object result;
    public int state;
    public SelectorManager currentManager;
    public Selector selector;
    public final SelectorManager owner;

    public SelectorReadContinuation(SelectorManager selectorManager, Kb.e_2 continuation) {
        super(continuation);
        this.owner = selectorManager;
    }

    /**
     * Stores the resume value and sets the sign bit of state before re-entering read with this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.read(null, this);
    }
}
