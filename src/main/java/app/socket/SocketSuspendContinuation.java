/*
 * Keeps the suspended state of WebSocketEventCollector.handleEvent, with one saved value slot.
 */
package app.socket;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SocketSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object savedValue;
    public Object result;
    public final WebSocketEventCollector owner;

    public SocketSuspendContinuation(WebSocketEventCollector webSocketEventCollector, Continuation continuation) {
        super(continuation);
        this.owner = webSocketEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores value in result and sets label's sign bit before handleEvent is re-entered with a
        // null first argument and this continuation.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
