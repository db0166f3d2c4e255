package coroutine;

/**
 * Continuation state for a suspended getNameTranslations call on its owner repository.
 */
public final class NameTranslationsContinuation extends Mb.c_2 {
    public int label;
    public Object result;
    public Object arg;
    public final EvidenceRepository owner;

    public NameTranslationsContinuation(EvidenceRepository editor, Kb.e_2 continuation) {
        super(continuation);
        this.owner = editor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call so the owner continues from label.
        label |= Integer.MIN_VALUE;
        return owner.getNameTranslations(this, null);
    }
}
