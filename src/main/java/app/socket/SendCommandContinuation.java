/*
 * Keeps the suspended state of SocketServiceImpl.sendCommand, including an Object array of saved
 * state.
 */
package app.socket;

import com.solbeno.presentation.services.socket.SocketServiceImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendCommandContinuation extends ContinuationImpl {
    public Object[] savedState;
    public Object result;
    public int label;
    public SocketServiceImpl savedService;
    public Object savedArg;
    public final SocketServiceImpl service;

    public SendCommandContinuation(SocketServiceImpl socketServiceImpl, Continuation continuation) {
        super(continuation);
        this.service = socketServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Records the value resumed with and sets label's sign bit so that sendCommand treats the
        // call as a resumption of this continuation; both arguments are passed as null.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.service.sendCommand(null, null, this);
    }
}
