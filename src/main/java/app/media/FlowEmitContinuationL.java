/*
 * Resume state for EventCollector.emit: each resume stores the outcome in result, flags state,
 * then re-enters emit with null as its first argument and this object.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.events2.EventCollector;

/** Continuation state for {@link EventCollector#emit}. */
public final class FlowEmitContinuationL extends ContinuationImpl {
    public final EventCollector host;
    public Object result;
    public int state;

    public FlowEmitContinuationL(EventCollector host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets only the sign bit, so state 1 becomes 0x80000001 and the low bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.host.emit(null, this);
    }
}
