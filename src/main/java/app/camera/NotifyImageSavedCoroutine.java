/*
 * Runs once an image has been saved: it hides the capture progress views and forwards the uri to
 * the fragment's listener. It is a coroutine body that never suspends, so the whole body runs in
 * one pass. The fragment's binding and listener are read when it runs, so a destroyed view or an
 * absent listener makes those steps no-ops.
 */
package app.camera;

import android.net.Uri;
import android.view.View;

import app.view.CameraViewBinding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyImageSavedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoFragment fragment;
    public final Uri uri;


    public NotifyImageSavedCoroutine(PhotoFragment photoFragment, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.fragment = photoFragment;
        this.uri = uri;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance carrying the same fragment and uri, bound to the given
        // continuation.
        return new NotifyImageSavedCoroutine(this.fragment, this.uri, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Runs the body immediately with Unit as the resume value and returns Unit regardless of
        // the body's result.
        NotifyImageSavedCoroutine coroutine = (NotifyImageSavedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here before any view is touched.
        ResultKt.throwOnFailure(obj);

        // The binding is read again at each step; a null binding means the view is gone, so the
        // hide is skipped without error.
        CameraViewBinding fragmentCamera2Binding = this.fragment.binding;
        View view5 = fragmentCamera2Binding != null ? fragmentCamera2Binding.cameraGl : null;
        if (view5 != null) {
            view5.setVisibility(View.INVISIBLE);
        }

        CameraViewBinding fragmentCamera2Binding2 = this.fragment.binding;
        View view6 = fragmentCamera2Binding2 != null ? fragmentCamera2Binding2.progress : null;
        if (view6 != null) {
            view6.setVisibility(View.INVISIBLE);
        }

        // The listener is called only after both views are hidden, and only if one is set.
        ImageSavedListener imageSavedListener = this.fragment.listener;
        if (imageSavedListener != null) {
            imageSavedListener.onImageSaved(this.uri);
        }

        return Unit.INSTANCE;
    }
}
