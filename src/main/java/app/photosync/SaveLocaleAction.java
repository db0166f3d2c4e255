package app.photosync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.vision.telemetry.ResultChecks;
import app.media.AppPreferencesImpl;

/**
 * Coroutine body that stores the chosen locale code in shared preferences; it contains no
 * suspension point and completes on its first run.
 */
public final class SaveLocaleAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SyncSettingsViewModel owner;
    public final String localeCode;

    public SaveLocaleAction(SyncSettingsViewModel owner, String localeCode, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.localeCode = localeCode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per launch keeps owner and locale code while binding the new
        // continuation.
        return new SaveLocaleAction(owner, localeCode, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SaveLocaleAction action = (SaveLocaleAction) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored because this body never suspends.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any preference is written.
        ResultChecks.throwOnFailure(obj);
        // The cast requires owner.preferences to be the AppPreferencesImpl implementation; any
        // other AppPreferences throws ClassCastException here.
        AppPreferencesImpl preferences = (AppPreferencesImpl) owner.getPreferences();
        String localeCode = this.localeCode;
        // A null locale code fails here with a NullPointerException before anything is written.
        Intrinsics.checkNotNullParameter(localeCode, "localeCode");
        // apply writes asynchronously, so a read immediately after may still see the old value
        // from disk but the in-memory preferences are already updated.
        preferences.getSharedPreferences().edit().putString("preferred_locale", localeCode).apply();
        return Unit.INSTANCE;
    }
}
