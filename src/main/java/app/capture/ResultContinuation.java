/*
 * Carries the saved state of the fragment's saveSubFormCapture suspend call across suspension
 * points: several held objects, a boolean, the result, the label and a saved fragment. Resuming
 * re-enters that method with this object as its continuation.
 */
package app.capture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object heldValue;
    public Object pendingValue;
    /**
     * This field, with heldValue, pendingValue, savedValue and savedFragment, is a slot the
     * suspend method writes before it suspends and restores afterwards.
     */
    public boolean savedFlag;
    public Object result;
    public int label;
    public SubFormCaptureContainerFragment savedFragment;
    public Object savedValue;
    public final SubFormCaptureContainerFragment fragment;

    public ResultContinuation(SubFormCaptureContainerFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function it is resumed through this continuation.
        this.label |= 0x80000000;
        int initialState = SubFormCaptureContainerFragment.INITIAL_STATE;
        // The false argument is what the resumed call receives, and the method's own saved fields
        // hold its real state.
        return this.fragment.saveSubFormCapture(false, this);
    }
}
