/*
 * Saves the suspended state of SessionPrefs.update: the value handed back on resumption and the
 * step label. invokeSuspend keeps that value and re-enters update with null for both leading
 * arguments and this frame last.
 */
package sessionconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PrefsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SessionPrefs this$0;

    public PrefsContinuation(SessionPrefs aSessionPrefs, Continuation aContinuation) {
        super(aContinuation);
        this.this$0 = aSessionPrefs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so the owner reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.update(null, null, this);
    }
}
