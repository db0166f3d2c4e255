/*
 * Coroutine body that puts a finished bitmap into the scan preview. invoke builds a fresh copy
 * bound to the given continuation through create, then runs invokeSuspend once, and that body
 * never suspends. If the fragment's binding is still present, the bitmap is stored as
 * previewBitmap, shown in the photo view, and the child fragment back stack is popped. If the
 * binding is null, nothing changes.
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

public final class BitmapApplyTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScanPreviewFragment fragment;
    public final Bitmap bitmap;

    public BitmapApplyTask(ScanPreviewFragment scanPreviewFragment, Bitmap bitmap2, Continuation continuation) {
        super(2, continuation);
        this.fragment = scanPreviewFragment;
        this.bitmap = bitmap2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanPreviewFragment scanPreviewFragment = this.fragment;
        Bitmap bitmap = this.bitmap;
        return new BitmapApplyTask(scanPreviewFragment, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument, so each invocation gets a new instance that carries
        // only the captured fragment and bitmap.
        BitmapApplyTask filter4 = (BitmapApplyTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        filter4.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.vision.telemetry.L0_2.g(obj);
        ScanPreviewFragment scanPreviewFragment = this.fragment;
        scanPreviewFragment.getClass();
        Bitmap bitmap = this.bitmap;
        Lb.h_2.i(bitmap, "bitmap");
        PhotoCropBinding binding = scanPreviewFragment.binding;
        // The binding is read when the body runs, not at construction. A null binding is skipped
        // without error, and previewBitmap and the back stack stay as they were.
        if (binding != null) {
            // previewBitmap is stored before display so the fragment's own copy matches what the
            // photo view shows.
            scanPreviewFragment.previewBitmap = bitmap;
            binding.photoView.setImageBitmap(bitmap);
            // The crop screen over the preview closes once its result is shown.
            scanPreviewFragment.getChildFragmentManager().popBackStack();
        }
        return Gb.o_2.a;
    }
}
