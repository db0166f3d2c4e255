/*
 * Suspension frame for ConnectivityController.checkSpeedLock. Besides the step label and resumed
 * result, it saves a controller reference, an int and a LockSpeedsConfig across the pause.
 */
package app.connectivity;

import app.device2.LockSpeedsConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
    public final ConnectivityController callback;
    public int label;
    public int savedInt;
    public ConnectivityController owner;
    public Object result;
    public LockSpeedsConfig state;

    public ReleaseContinuation(ConnectivityController connectivityController, Continuation continuation) {
        super(continuation);
        this.callback = connectivityController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Storing the result and setting label's sign bit come first, so that checkSpeedLock,
        // re-entered with this frame, picks up its saved fields.
        return this.callback.checkSpeedLock(this);
    }
}
