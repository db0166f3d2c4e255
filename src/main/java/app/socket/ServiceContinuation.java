/*
 * Keeps the suspended state of PlatformCommandCollector.handleMessage across a suspension.
 */
package app.socket;

import app.command.PlatformCommand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PlatformCommandCollector savedOwner;
    public PlatformCommand savedArg;
    public final PlatformCommandCollector owner;

    public ServiceContinuation(PlatformCommandCollector platformCommandCollector, Continuation continuation) {
        super(continuation);
        this.owner = platformCommandCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Resuming stores value in result, sets label's sign bit as the Kotlin coroutine resume
        // flag, and re-enters handleMessage with this object and a null first argument.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleMessage(null, this);
    }
}
