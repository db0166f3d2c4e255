/*
 * Coroutine body that displays a captured bitmap in the photo view of a PhotoCropBinding. create
 * makes a new instance with the same binding and bitmap for the supplied continuation. invoke then
 * runs invokeSuspend a single time, and that body sets the image without suspending. No null check
 * guards the binding, so a null binding fails when the body runs.
 */
package app.filter3;

import android.graphics.Bitmap;

import app.ui.binding.PhotoCropBinding;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class EditorOriginalUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Bitmap bitmap;
    public final PhotoCropBinding binding;

    public EditorOriginalUpdater(PhotoCropBinding cropView, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.binding = cropView;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EditorOriginalUpdater(binding, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditorOriginalUpdater adjust2 = (EditorOriginalUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adjust2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.vision.telemetry.L0_2.g(obj);
        // setImageBitmap changes a view, which Android permits only from the main thread, so this
        // body must be launched on the main dispatcher.
        binding.photoView.setImageBitmap(bitmap);
        return Gb.o_2.a;
    }
}
