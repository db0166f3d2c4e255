/*
 * Keeps the suspended state of the static Socket.startKtorClient$suspendImpl for one socket.
 */
package app.socket;

import com.solbeno.presentation.services.socket.Socket;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartKtorClientContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Socket savedSocket;
    public Object savedState;
    public final Socket socket;

    public StartKtorClientContinuation(Socket socket, Continuation continuation) {
        super(continuation);
        this.socket = socket;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Resumes by storing value in result, setting label's sign bit as the resume flag, and
        // calling the static implementation with the stored socket and this continuation.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return Socket.startKtorClient$suspendImpl(this.socket, this);
    }
}
