package sessionconfig;

import B0.b_2;
import B0.f_2;

import Mb.i_2;

import Kb.e_2;

import Lb.h_2;

import Gb.o_2;

import Sb.c_2;

import app.vision.telemetry.L0_2;

/**
 * Edit step for a single preference. It stores value under $key, or removes the key when value is
 * null, and then hands the edited preferences to applyPrefs.
 */
public final class PrefsUpdateLambda extends i_2 implements c_2 {
    public Object L$0;
    public final f_2 $key;
    public final SessionPrefs this$0;
    public final Object value;

    public PrefsUpdateLambda(f_2 preferenceKey, SessionPrefs sessionPrefs, Object value, e_2 aContinuation) {
        super(2, aContinuation);
        this.value = value;
        this.$key = preferenceKey;
        this.this$0 = sessionPrefs;
    }

    @Override
    public final e_2 create(Object obj, e_2 aContinuation) {
        // A fresh copy keeps the same key and value and takes the preferences being edited as L$0.
        PrefsUpdateLambda prefsUpdateLambda = new PrefsUpdateLambda(this.$key, this.this$0, this.value, aContinuation);
        prefsUpdateLambda.L$0 = obj;
        return prefsUpdateLambda;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object aContinuation) {
        return ((PrefsUpdateLambda) create(mutablePreferences, (e_2) aContinuation)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lb.a coroutineSingletons = Lb.a.COROUTINE_SUSPENDED;
        L0_2.g(obj);
        b_2 mutablePreferences = (b_2) this.L$0;
        f_2 preferenceKey = this.$key;
        Object obj2 = this.value;
        // A null value deletes the entry instead of storing null.
        if (obj2 != null) {
            mutablePreferences.d(preferenceKey, obj2);
        } else {
            h_2.i(preferenceKey, "key");
            mutablePreferences.c();
            mutablePreferences.a_2.remove(preferenceKey);
        }
        // This runs after both the set branch and the remove branch.
        SessionPrefs.applyPrefs(this.this$0, mutablePreferences);
        return o_2.a;
    }
}
