/*
 * Holds ConnectivityController.runAllChecks' step label, last resumed result and a saved
 * controller reference while that sequence of checks is suspended.
 */
package app.connectivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public final ConnectivityController callback;
    public int label;
    public ConnectivityController owner;
    public Object result;

    public StepContinuation(ConnectivityController connectivityController, Continuation continuation) {
        super(continuation);
        this.callback = connectivityController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // label gets its top bit set before runAllChecks is re-entered with this frame as the
        // resume point.
        return this.callback.runAllChecks(this);
    }
}
