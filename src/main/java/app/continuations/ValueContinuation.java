package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for PermissionStatusChecker.refresh.
public final class ValueContinuation extends ContinuationImpl {
    public int label;
    public PermissionStatusChecker checker;
    public Object value;
    public final PermissionStatusChecker owner;

    public ValueContinuation(PermissionStatusChecker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit flags a resume so refresh reuses this object and its saved label rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        // refresh takes no other arguments; everything it needs on resume lives in checker and
        // value.
        return this.owner.refresh(this);
    }
}
