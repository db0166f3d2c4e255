/*
 * Saved state for EvidenceRepository.getChildCategories. invokeSuspend records the resumed value,
 * sets the top bit of label, and calls getChildCategories again with a null first argument and
 * itself, returning that call's result.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChildCategoriesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final EvidenceRepository owner;

    public ChildCategoriesContinuation(EvidenceRepository editor, Continuation continuation) {
        super(continuation);
        this.owner = editor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.getChildCategories(null, this);
    }
}
