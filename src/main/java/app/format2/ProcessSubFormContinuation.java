package app.format2;

import form.entity.SubFormEntity;

public final class ProcessSubFormContinuation extends Mb.c_2 {
    public final CapturedSubFormFactory owner;
    public CapturedSubFormFactory service;
    public SubFormEntity request;
    public Object result;
    public int label;

    public ProcessSubFormContinuation(CapturedSubFormFactory owner, Kb.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking label's sign bit makes processSubForm continue from the saved state rather than
        // start over.
        this.label |= Integer.MIN_VALUE;
        return owner.processSubForm(this);
    }
}
