/*
 * Resume state that, on each resume, stores the outcome in result, flags state, then re-enters
 * AppPreferencesImpl.setStampsBucket with 0L for both long arguments and this object.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link AppPreferencesImpl#awaitDelayed}. */
public final class ResumeDelayedSave extends ContinuationImpl {
    public final AppPreferencesImpl host;
    public int state;
    public long savedLong;
    public Object result;
    public AppPreferencesImpl owner;

    public ResumeDelayedSave(AppPreferencesImpl host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets only the sign bit and keeps the low 31 bits, so state 0 becomes Integer.MIN_VALUE.
        this.state |= Integer.MIN_VALUE;
        Object _result = this.host.setStampsBucket(0L, 0L, this);
        return _result;
    }
}
