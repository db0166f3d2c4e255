package app.filter3;

import android.graphics.Bitmap;

import app.ui.binding.PhotoCropBinding;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sets the adjusted image on the given binding's photo view.
 */
public final class EditorAdjustUpdater extends Mb.i_2 implements Sb.c_2 {

    public final Bitmap bitmap;
    public final PhotoCropBinding binding;

    public EditorAdjustUpdater(PhotoCropBinding cropView, Bitmap bitmap, Kb.e_2 continuation) {
        super(2, continuation);
        this.binding = cropView;
        this.bitmap = bitmap;
    }

    @Override
    public final Kb.e_2 create(Object obj, Kb.e_2 continuation) {
        // The binding is held directly, so unlike the fragment-based tasks there is no null check
        // for a destroyed view.
        return new EditorAdjustUpdater(binding, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditorAdjustUpdater adjust2 = (EditorAdjustUpdater) create((CoroutineScope) obj, (Kb.e_2) obj2);
        Gb.o_2 unit = Gb.o_2.a;
        adjust2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lb.a coroutineSingletons = Lb.a.COROUTINE_SUSPENDED;
        app.vision.telemetry.L0_2.g(obj);
        binding.photoView.setImageBitmap(bitmap);
        return Gb.o_2.a;
    }
}
