package app.connectivity;

/**
 * Holds the suspended state of checkBluetooth between resumptions.
 */
public final class CheckBluetoothContinuation extends Mb.c_2 {
    public final ConnectivityController callback;
    public int label;
    public ConnectivityController owner;
    public Object result;

    public CheckBluetoothContinuation(ConnectivityController connectivityController, Kb.e_2 continuation) {
        super(continuation);
        this.callback = connectivityController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption so that checkBluetooth continues from its label.
        this.label |= Integer.MIN_VALUE;
        return this.callback.checkBluetooth(this);
    }
}
