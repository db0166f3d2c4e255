package app.connectivity;

/**
 * Holds the suspended state of runAllChecks between resumptions.
 */
public final class StepContinuation extends Mb.c_2 {
    public final ConnectivityController callback;
    public int label;
    public ConnectivityController owner;
    public Object result;

    public StepContinuation(ConnectivityController connectivityController, Kb.e_2 continuation) {
        super(continuation);
        this.callback = connectivityController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals runAllChecks that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.callback.runAllChecks(this);
    }
}
