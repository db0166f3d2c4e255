/*
 * Continuation for the fragment's observeControlChanges suspend call. Only a label and the last
 * result are kept, so no local state is saved across its suspensions.
 */
package app.capture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SubFormCaptureContainerFragment fragment;

    public SaveStateContinuation(SubFormCaptureContainerFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function it is resumed through this continuation.
        this.label |= 0x80000000;
        // The two null arguments are placeholders for the resumed call, which works from the label
        // and result stored here.
        return this.fragment.observeControlChanges(null, null, this);
    }
}
