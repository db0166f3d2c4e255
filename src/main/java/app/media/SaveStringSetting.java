/*
 * Two-argument suspend block that writes a string under AppPreferencesImpl.KEY_STRING_SETTING in a
 * MutablePreferences. invoke has create make a copy bound to the preferences, then runs that
 * copy's body at once; the body sets the key and returns Unit without suspending.
 */
package app.media;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.vision.telemetry.ResultKt;

/** Stores the value under {@link AppPreferencesImpl#KEY_STRING_SETTING}. */
public final class SaveStringSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final String value;

    /**
     * Unlike the value-first order a reader may expect, the completion comes before the value
     * here, and create follows the same order.
     */
    public SaveStringSetting(Continuation completion, String value) {
       super(2, completion);
       this.value = value;
    }

    @Override
    public Continuation create(Object preferences, Continuation completion) {
        SaveStringSetting lambda = new SaveStringSetting(completion, this.value);
        lambda.editor = preferences;
        return lambda;
    }

    @Override
    public Object invoke(Object preferences, Object completion) {
        // Throws ClassCastException unless the arguments are a MutablePreferences and a
        // Continuation.
        SaveStringSetting lambda = (SaveStringSetting) create((MutablePreferences) preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Only create sets editor, so running this body on an instance that create did not make
        // fails here with a NullPointerException.
        MutablePreferences editor_ = ((MutablePreferences) this.editor);
        editor_.set(AppPreferencesImpl.KEY_STRING_SETTING, this.value);
        return Unit.INSTANCE;
    }
}
