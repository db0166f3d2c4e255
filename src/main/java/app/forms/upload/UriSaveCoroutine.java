/*
 * Runs UploadFragment.saveUri for one Uri as a coroutine body that has no suspension point, so it
 * finishes within a single invokeSuspend call and returns Unit. create() copies the Uri and the
 * fragment into a new instance tied to the given continuation. invoke() builds that instance and
 * runs its body at once.
 */
package app.forms.upload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.net.Uri;
import app.vision.telemetry.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class UriSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UploadFragment presenter;
    public final Uri uri;

    public UriSaveCoroutine(Uri uri, UploadFragment uploadFragment, Continuation continuation) {
        super(2, continuation);
        this.presenter = uploadFragment;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UploadFragment uploadFragment = this.presenter;
        return new UriSaveCoroutine(this.uri, uploadFragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke discards the body's return value and returns Unit itself.
        UriSaveCoroutine uriSaveCoroutine = (UriSaveCoroutine)create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        uriSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // saveUri runs on whichever thread executes this body, as chosen by the caller's
        // dispatcher.
        this.presenter.saveUri(this.uri);
        return Unit.INSTANCE;
    }
}
