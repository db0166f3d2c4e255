package app.connectivity;

/**
 * Holds the suspended state of checkAirplaneMode between resumptions.
 */
public final class CheckAirplaneModeContinuation extends Mb.c_2 {
    public final ConnectivityController callback;
    public int label;
    public ConnectivityController owner;
    public Object result;

    public CheckAirplaneModeContinuation(ConnectivityController connectivityController, Kb.e_2 continuation) {
        super(continuation);
        this.callback = connectivityController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption so that checkAirplaneMode continues from its label.
        this.label |= Integer.MIN_VALUE;
        return this.callback.checkAirplaneMode(this);
    }
}
