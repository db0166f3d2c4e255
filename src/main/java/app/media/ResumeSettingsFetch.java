package app.media;

import Kb.Continuation;
import Mb.ContinuationImpl;

/** Continuation state for {@link AppPreferencesImpl#loadSettings}. */
public final class ResumeSettingsFetch extends ContinuationImpl {
    /**
     * Method being resumed; invokeSuspend re-enters loadSettings on this object.
     */
    public final AppPreferencesImpl host;
    public int state;
    public Object result;
    public B0.f_2 owner;

    public ResumeSettingsFetch(AppPreferencesImpl host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the sign bit of state before re-entering loadSettings, so the call is seen as a
        // resumption with this continuation.
        this.state |= Integer.MIN_VALUE;
        Object _result = this.host.loadSettings(null, this);
        return _result;
    }
}
