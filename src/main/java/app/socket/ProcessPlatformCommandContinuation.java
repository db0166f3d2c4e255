/*
 * Keeps the suspended state of SocketServiceImpl.processPlatformCommand between suspension and
 * resumption.
 */
package app.socket;

import com.solbeno.presentation.services.socket.SocketServiceImpl;

import app.command.PlatformCommand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessPlatformCommandContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SocketServiceImpl savedService;
    public PlatformCommand savedArg;
    public final SocketServiceImpl service;

    public ProcessPlatformCommandContinuation(SocketServiceImpl socketServiceImpl, Continuation continuation) {
        super(continuation);
        this.service = socketServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores the resumed value in result and sets label's sign bit, the Kotlin coroutine flag
        // telling processPlatformCommand it is being resumed with this continuation, then calls it
        // again with a null first argument.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.service.processPlatformCommand(null, this);
    }
}
