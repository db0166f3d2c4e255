/*
 * Holds the resumable state of the fragment's refreshRepeaterAfterDelay suspend call: the last
 * result, the state label, and the fragment and item list saved across a suspension.
 */
package app.capture;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * These two fields are spill slots. The suspend method fills them before it suspends and reads
     * them back after it resumes.
     */
    public SubFormCaptureContainerFragment savedFragment;
    public List items;
    public final SubFormCaptureContainerFragment fragment;

    public LoadItemsContinuation(SubFormCaptureContainerFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function it is resumed through this continuation.
        this.label |= 0x80000000;
        // The null first argument is passed because, when resumed, the method takes its state from
        // this continuation's fields.
        return this.fragment.refreshRepeaterAfterDelay(null, this);
    }
}
