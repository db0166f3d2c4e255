package app.photosync;

import app.settings.StateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for StateCollector.emit, holding the resume point and delivered result.
 */
public final class StateEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final StateCollector target;

    public StateEmitContinuation(StateCollector target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // The null value is a placeholder on resume; emit continues from the label saved in this
        // object.
        return target.emit(null, this);
    }
}
