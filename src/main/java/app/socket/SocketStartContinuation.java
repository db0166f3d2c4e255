/*
 * Keeps the suspended state of Socket.start.
 */
package app.socket;

import com.solbeno.presentation.services.socket.Socket;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SocketStartContinuation extends ContinuationImpl {
    public int label;
    public Socket savedSocket;
    public Object result;
    public final Socket socket;

    public SocketStartContinuation(Socket socket, Continuation continuation) {
        super(continuation);
        this.socket = socket;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Saves the value resumed with, sets label's sign bit so start recognizes a resumption,
        // and calls start again with this continuation.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.socket.start(null, this);
    }
}
