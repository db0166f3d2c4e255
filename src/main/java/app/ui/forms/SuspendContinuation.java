/*
 * Resume point for AuthViewModel.loadData: invokeSuspend stores the result, sets the top bit of
 * label, then calls loadData again with this continuation.
 */
package app.ui.forms;

import app.dialog.model.DialogStructUi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public final AuthViewModel owner;
    public AuthViewModel delegate;
    public DialogStructUi binding;
    public Object result;
    public int label;

    public SuspendContinuation(AuthViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadData(this);
    }
}
