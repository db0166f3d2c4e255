/*
 * Suspension frame for ConnectivityController.checkBluetooth, holding its step label, the value it
 * was resumed with and a saved controller reference while it waits.
 */
package app.connectivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckBluetoothContinuation extends ContinuationImpl {
    public final ConnectivityController callback;
    public int label;
    public ConnectivityController owner;
    public Object result;

    public CheckBluetoothContinuation(ConnectivityController connectivityController, Continuation continuation) {
        super(continuation);
        this.callback = connectivityController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume the result is stored and label gets its top bit set before checkBluetooth is
        // re-entered with this same frame.
        this.label |= Integer.MIN_VALUE;
        return this.callback.checkBluetooth(this);
    }
}
