/*
 * Coroutine body that resets the camera screen. It sets the progress indicator to 0 and shows the
 * preview's current frame as a bitmap on closeButton. It completes in one step without suspending.
 */
package app.scan2;

import app.ui.binding.CameraBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraBinding this_replacement;

    public ResetProgressCoroutine(CameraBinding cameraBinding, Continuation continuation) {
        super(2, continuation);
        this.this_replacement = cameraBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetProgressCoroutine(this.this_replacement, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation creates a new instance holding the same binding and runs its body
        // directly. The body's result is dropped, and Unit is returned.
        ResetProgressCoroutine resetProgressCoroutine = (ResetProgressCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        resetProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CameraBinding cameraBinding = this.this_replacement;
        // Unlike the progress update, this sets the value without the animate flag.
        cameraBinding.progressIndicator.setProgress(0);
        // The frame is read at the moment this runs, so the button shows a snapshot that does not
        // follow later frames.
        cameraBinding.closeButton.setImageBitmap(cameraBinding.previewView.getBitmap());
        return Unit.INSTANCE;
    }
}
