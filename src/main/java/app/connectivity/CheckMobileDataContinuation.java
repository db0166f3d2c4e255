/*
 * Suspension frame for ConnectivityController.checkMobileData, keeping its step label, the last
 * resumed value and a saved controller reference across pauses.
 */
package app.connectivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckMobileDataContinuation extends ContinuationImpl {
    public final ConnectivityController callback;
    public int label;
    public ConnectivityController owner;
    public Object result;

    public CheckMobileDataContinuation(ConnectivityController connectivityController, Continuation continuation) {
        super(continuation);
        this.callback = connectivityController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resuming stores the incoming value and flags label with its sign bit, then calls
        // checkMobileData again with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.callback.checkMobileData(this);
    }
}
