/*
 * Keeps the suspended state of CapturedSubFormFactory.create. session, key and value hold locals
 * across a suspension, and label records where to resume.
 */
package app.format2;

import elviren.CapturedSubFormEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCapturedSubFormContinuation extends ContinuationImpl {
    public final CapturedSubFormFactory owner;
    public CapturedSubFormEntity session;
    public Object key;
    public Object value;
    public Object result;
    public int label;

    public LoadCapturedSubFormContinuation(CapturedSubFormFactory owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This continuation, unlike the two that resume collectCapturedSubForms, re-enters with
        // the saved session as the argument rather than null.
        return owner.create(this.session, this);
    }
}
