/*
 * Resumption state for the static ViewUtils.delayThenWaitDialog: invokeSuspend stores the result,
 * sets the label's sign bit and re-enters that method, while source keeps the DialogFragment
 * across the suspension.
 */
package app.analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import androidx.fragment.app.DialogFragment;

public final class ConfigContinuation extends ContinuationImpl {
    public Object result;
    public int labelFlags;
    public DialogFragment source;

    public ConfigContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return ViewUtils.delayThenWaitDialog(null, 0L, this);
    }
}
