/*
 * Coroutine body that pushes CropFragment's current corners into its crop view and redraws it.
 * invoke builds a fresh instance through create and runs invokeSuspend once, and the body never
 * suspends. It acts only when both the fragment's binding and its corners are non-null, so running
 * it before either exists leaves the view untouched.
 */
package app.filter3;

import app.ui.binding.MultiLayoutBinding;
import com.solbeno.docscan.views.ImageCropView;

import app.geometry.CornerSet;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CropperApplyTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CropFragment viewModel;

    public CropperApplyTask(CropFragment cropFragment, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cropFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CropperApplyTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CropperApplyTask adjust2 = (CropperApplyTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adjust2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.vision.telemetry.L0_2.g(obj);
        CropFragment cropFragment = this.viewModel;
        // Both fields are read from the fragment when the body runs, not captured at construction,
        // so whatever corners the fragment holds at that moment are the ones applied.
        if (!(cropFragment.binding == null || cropFragment.corners == null)) {
            MultiLayoutBinding cropView = cropFragment.binding;
            CornerSet mPoints = cropFragment.corners;
            ImageCropView imageCropView = (ImageCropView) cropView.viewG;
            imageCropView.setCropper(mPoints);
            // invalidate schedules a redraw of the view with the corners just set.
            imageCropView.invalidate();
        }

        return Gb.o_2.a;
    }
}
