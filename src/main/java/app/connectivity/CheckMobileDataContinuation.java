package app.connectivity;

/**
 * Holds the suspended state of checkMobileData between resumptions.
 */
public final class CheckMobileDataContinuation extends Mb.c_2 {
    public final ConnectivityController callback;
    public int label;
    public ConnectivityController owner;
    public Object result;

    public CheckMobileDataContinuation(ConnectivityController connectivityController, Kb.e_2 continuation) {
        super(continuation);
        this.callback = connectivityController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption so that checkMobileData continues from its label.
        this.label |= Integer.MIN_VALUE;
        return this.callback.checkMobileData(this);
    }
}
