/*
 * Saves state for a suspension that resumes in CapturedSubFormFactory.collectCapturedSubForms, the
 * same method that CollectCapturedSubFormsContinuation re-enters. service and request carry a
 * factory and a SubFormEntity across the pause.
 */
package app.format2;

import form.entity.SubFormEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessSubFormContinuation extends ContinuationImpl {
    public final CapturedSubFormFactory owner;
    public CapturedSubFormFactory service;
    public SubFormEntity request;
    public Object result;
    public int label;

    public ProcessSubFormContinuation(CapturedSubFormFactory owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result receives whatever the resumed call delivers, a value or a failure, before the
        // method is re-entered.
        this.result = obj;
        // Marking label's sign bit makes collectCapturedSubForms continue from the saved state rather than
        // start over.
        this.label |= Integer.MIN_VALUE;
        return owner.collectCapturedSubForms(null, this);
    }
}
