/*
 * Applies one preference edit inside a coroutine. Its first argument is the preferences being
 * edited; it stores the captured value under the captured key, or removes the key when the value
 * is null. After either branch it passes the edited preferences, with the owning SessionPrefs, to
 * SessionPrefs.applyPrefs, then returns o_2.a without suspending.
 */
package sessionconfig;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import Lb.h_2;

import Gb.o_2;

import kotlin.jvm.functions.Function2;

import app.vision.telemetry.L0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PrefsUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Preferences.Key $key;
    public final SessionPrefs this$0;
    public final Object value;

    public PrefsUpdateLambda(Preferences.Key preferenceKey, SessionPrefs sessionPrefs, Object value, Continuation aContinuation) {
        super(2, aContinuation);
        this.value = value;
        this.$key = preferenceKey;
        this.this$0 = sessionPrefs;
    }

    @Override
    public final Continuation create(Object obj, Continuation aContinuation) {
        // The copy carries the same key, owner and value; only L$0, the preferences argument,
        // differs from call to call.
        PrefsUpdateLambda prefsUpdateLambda = new PrefsUpdateLambda(this.$key, this.this$0, this.value, aContinuation);
        prefsUpdateLambda.L$0 = obj;
        return prefsUpdateLambda;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object aContinuation) {
        return ((PrefsUpdateLambda) create(mutablePreferences, (Continuation) aContinuation)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key preferenceKey = this.$key;
        Object obj2 = this.value;
        // Null means delete: a value of 0.5 would set the key to 0.5, while null removes the key
        // so later reads find it absent.
        if (obj2 != null) {
            mutablePreferences.set(preferenceKey, obj2);
        } else {
            h_2.i(preferenceKey, "key");
            mutablePreferences.remove(preferenceKey);
        }
        SessionPrefs.applyPrefs(this.this$0, mutablePreferences);
        return o_2.a;
    }
}
