/*
 * Saved state for a suspended SyncDataBuilder.buildBasicSubForm call, with the resumed value, a
 * state label and a CapturedSubFormEntity slot.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import elviren.CapturedSubFormEntity;

public final class StepTwoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncDataBuilder owner;
    public CapturedSubFormEntity stateHolder;

    public StepTwoContinuation(SyncDataBuilder syncdatabuilder, Continuation continuation) {
        super(continuation);
        this.owner = syncdatabuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        // Re-enters that method, passing null as its first argument and this object as its
        // continuation.
        return this.owner.buildBasicSubForm(null, this);
    }
}
