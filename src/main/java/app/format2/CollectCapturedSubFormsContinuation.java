/*
 * Keeps the suspended state of CapturedSubFormFactory.collectCapturedSubForms. The repository and
 * items fields keep locals across a suspension, and label records the resume point. invokeSuspend
 * stores the delivered result, sets label's sign bit and re-enters the method with this object.
 */
package app.format2;

import elviren.CapturedSubFormEntity;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectCapturedSubFormsContinuation extends ContinuationImpl {
    public final CapturedSubFormFactory owner;
    public CapturedSubFormEntity repository;
    public ArrayList items;
    public Object result;
    public int label;

    public CollectCapturedSubFormsContinuation(CapturedSubFormFactory owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.collectCapturedSubForms(null, this);
    }
}
