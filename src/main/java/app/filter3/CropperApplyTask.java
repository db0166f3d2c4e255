package app.filter3;

import app.ui.binding.MultiLayoutBinding;
import com.solbeno.docscan.views.ImageCropView;

import crop.CornerSet;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that pushes the fragment's current corner set into the crop view and redraws it.
 */
public final class CropperApplyTask extends Mb.i_2 implements Sb.c_2 {

    public final CropFragment viewModel;

    public CropperApplyTask(CropFragment cropFragment, Kb.e_2 continuation) {
        super(2, continuation);
        this.viewModel = cropFragment;
    }

    @Override
    public final Kb.e_2 create(Object obj, Kb.e_2 continuation) {
        return new CropperApplyTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CropperApplyTask adjust2 = (CropperApplyTask) create((CoroutineScope) obj, (Kb.e_2) obj2);
        Gb.o_2 unit = Gb.o_2.a;
        adjust2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lb.a coroutineSingletons = Lb.a.COROUTINE_SUSPENDED;
        app.vision.telemetry.L0_2.g(obj);
        CropFragment cropFragment = this.viewModel;
        // Does nothing unless both the view binding and the corners exist, so it is safe to run
        // before detection finishes or after the view is gone.
        if (!(cropFragment.binding == null || cropFragment.corners == null)) {
            MultiLayoutBinding cropView = cropFragment.binding;
            CornerSet mPoints = cropFragment.corners;
            ImageCropView imageCropView = (ImageCropView) cropView.cropImageView;
            imageCropView.setCropper(mPoints);
            // invalidate forces a redraw so the new corners appear without waiting for another
            // layout pass.
            imageCropView.invalidate();
        }

        return Gb.o_2.a;
    }
}
