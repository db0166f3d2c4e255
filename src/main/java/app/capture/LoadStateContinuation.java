/*
 * Keeps the state of the collector's collectResult suspend call between suspensions: the result,
 * the label, the saved collector and the form summary being built.
 */
package app.capture;

import forms.ui.FormSummaryUi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The method stores these before it suspends and restores them when it resumes. They are
     * separate from the final collector the continuation was made for.
     */
    public ScanResultCollector savedCollector;
    public FormSummaryUi formSummary;
    public final ScanResultCollector collector;

    public LoadStateContinuation(ScanResultCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function it is resumed through this continuation.
        this.label |= 0x80000000;
        // Re-enters collectResult with a null first argument, because the saved fields carry its
        // state.
        return this.collector.collectResult(null, this);
    }
}
