/*
 * Stores the state of the fragment's dispatchRepeaterList suspend call between suspensions,
 * including two name strings and a saved fragment. On resumption it calls that method again with
 * this continuation.
 */
package app.capture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveNamedContinuation extends ContinuationImpl {
    /**
     * pendingName and savedName keep string values that must outlive a suspension. The method sets
     * them and reads them back.
     */
    public String pendingName;
    public Object result;
    public int label;
    public SubFormCaptureContainerFragment savedFragment;
    public String savedName;
    public final SubFormCaptureContainerFragment fragment;

    public SaveNamedContinuation(SubFormCaptureContainerFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function it is resumed through this continuation.
        this.label |= 0x80000000;
        // Both leading arguments are null on re-entry, because the label and the saved fields tell
        // the method where to continue.
        return this.fragment.dispatchRepeaterList(null, null, this);
    }
}
