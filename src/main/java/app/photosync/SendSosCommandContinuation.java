package app.photosync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for sendSosCommand; owner keeps the view model reference needed after the
 * suspension point.
 */
public final class SendSosCommandContinuation extends ContinuationImpl {

    public int label;
    public final MainViewModel target;
    public Object result;
    public MainViewModel owner;

    public SendSosCommandContinuation(MainViewModel target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit tells sendSosCommand this is a resume so it reuses this continuation rather
        // than wrapping it.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.sendSosCommand(target, this);
    }
}
