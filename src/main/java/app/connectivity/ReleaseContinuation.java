package app.connectivity;

import app.device2.LockSpeedsConfig;

/**
 * Holds the suspended state of checkSpeedLock, saving the speed settings and an int between
 * resumptions.
 */
public final class ReleaseContinuation extends Mb.c_2 {
    public final ConnectivityController callback;
    public int label;
    public int savedInt;
    public ConnectivityController owner;
    public Object result;
    public LockSpeedsConfig state;

    public ReleaseContinuation(ConnectivityController connectivityController, Kb.e_2 continuation) {
        super(continuation);
        this.callback = connectivityController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes checkSpeedLock resume from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.callback.checkSpeedLock(this);
    }
}
