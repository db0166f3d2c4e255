/*
 * Keeps ConnectivityController.showOverlay's state while it is suspended: its step label, the
 * resumed result, a saved controller reference and a tag string.
 */
package app.connectivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingResultContinuation extends ContinuationImpl {
    public final ConnectivityController callback;
    public int label;
    public Object result;
    public ConnectivityController owner;
    public String tag;

    public PendingResultContinuation(ConnectivityController connectivityController, Continuation continuation) {
        super(continuation);
        this.callback = connectivityController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume, showOverlay is called with null as its first argument and this frame as the
        // continuation, after the high bit of label is set.
        return this.callback.showOverlay(null, this);
    }
}
