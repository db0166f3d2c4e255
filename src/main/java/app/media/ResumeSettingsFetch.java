/*
 * Resume state that, on each resume, stores the outcome in result, flags state, then re-enters
 * AppPreferencesImpl.read with null and this object.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link AppPreferencesImpl#loadSettings}. */
public final class ResumeSettingsFetch extends ContinuationImpl {
    public final AppPreferencesImpl host;
    public int state;
    public Object result;
    public androidx.datastore.preferences.core.Preferences.Key owner;

    public ResumeSettingsFetch(AppPreferencesImpl host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Only the sign bit changes, so state 1 turns into 0x80000001 while the low bits stay.
        this.state |= Integer.MIN_VALUE;
        Object _result = this.host.read(null, this);
        return _result;
    }
}
