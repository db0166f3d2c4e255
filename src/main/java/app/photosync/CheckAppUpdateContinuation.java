package app.photosync;

import app.events2.EventCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for checkAppUpdate; label and result are all that carry across suspension.
 */
public final class CheckAppUpdateContinuation extends ContinuationImpl {

    public int label;
    public final EventCollector target;
    public Object result;

    public CheckAppUpdateContinuation(EventCollector target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // The false argument is a placeholder; on resume the saved label decides where
        // checkAppUpdate continues.
        return target.checkAppUpdate(false, this);
    }
}
