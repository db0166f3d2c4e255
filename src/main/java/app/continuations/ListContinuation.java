package app.continuations;

import kotlin.Pair;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for PermissionStatusChecker.checkPermissions.
public final class ListContinuation extends ContinuationImpl {
    public List items;
    public Iterator iterator;
    public String key;
    public Pair entry;
    public int index;
    public Object result;
    public PermissionStatusChecker checker;
    public int label;
    public Object current;
    public final PermissionStatusChecker owner;

    public ListContinuation(PermissionStatusChecker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so checkPermissions continues from the saved
        // label instead of allocating fresh state; checkPermissions is expected to clear the bit again
        // before dispatching on label.
        this.label |= Integer.MIN_VALUE;
        // The list argument is null because the iteration state saved in items, iterator, index
        // and entry replaces it on resume.
        return this.owner.checkPermissions(null, this);
    }
}
