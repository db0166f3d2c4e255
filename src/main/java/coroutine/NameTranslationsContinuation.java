/*
 * Saved state for EvidenceRepository.getNameTranslations, with arg holding one value across the
 * suspension. invokeSuspend stores the resumed value, sets the top bit of label, and re-enters
 * getNameTranslations with a null first argument and itself.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameTranslationsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object arg;
    public final EvidenceRepository owner;

    public NameTranslationsContinuation(EvidenceRepository editor, Continuation continuation) {
        super(continuation);
        this.owner = editor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.getNameTranslations(null, this);
    }
}
