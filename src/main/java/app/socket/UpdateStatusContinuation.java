/*
 * Keeps the suspended state of SocketServiceImpl.updateStatusEvent between suspension and
 * resumption.
 */
package app.socket;

import com.solbeno.presentation.services.socket.SocketServiceImpl;

import app.command.PlatformCommand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SocketServiceImpl savedService;
    public PlatformCommand savedArg;
    public final SocketServiceImpl service;

    public UpdateStatusContinuation(SocketServiceImpl socketServiceImpl, Continuation continuation) {
        super(continuation);
        this.service = socketServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Records the value resumed with and sets label's sign bit, the Kotlin coroutine resume
        // flag, so updateStatusEvent knows it is resuming when called here again with a null first
        // argument.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.service.updateStatusEvent(null, this);
    }
}
