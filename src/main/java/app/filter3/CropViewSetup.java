/*
 * Coroutine body that sizes an image crop view to its container, then loads a photo and a corner
 * set into it. invoke creates a fresh instance through create and runs invokeSuspend once without
 * suspending. The container width comes from the binding's root FrameLayout. The view height is
 * that width divided by the photo's width-to-height ratio, and it is written to both viewHeight
 * and the layout params before requestLayout. Only after that are the bitmap and cropper set.
 */
package app.filter3;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import app.ui.binding.MultiLayoutBinding;
import com.solbeno.docscan.views.ImageCropView;

import app.geometry.CornerSet;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CropViewSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MultiLayoutBinding holder;
    public final Bitmap bitmap;
    public final CornerSet cropper;

    public CropViewSetup(MultiLayoutBinding cropView, Bitmap bitmap, CornerSet cropper, Continuation continuation) {
        super(2, continuation);
        this.holder = cropView;
        this.bitmap = bitmap;
        this.cropper = cropper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MultiLayoutBinding cropView = this.holder;
        Bitmap bitmap = this.bitmap;
        CornerSet cropper = this.cropper;
        return new CropViewSetup(cropView, bitmap, cropper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CropViewSetup acropview = (CropViewSetup) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        acropview.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.vision.telemetry.L0_2.g(obj);
        MultiLayoutBinding holder = this.holder;
        // viewG is cast to ImageCropView, so a binding whose viewG is another type fails here with
        // ClassCastException.
        ImageCropView imageCropView = (ImageCropView) holder.viewG;
        Object root;
        int width;
        // Both branches read the root FrameLayout's width, so layoutType does not change the
        // result.
        switch (holder.layoutType) {
            case 0:
                root = holder.root;
                // getWidth returns 0 before the container has been laid out, and that would give
                // the crop view a height of 0.
                width = ((FrameLayout) root).getWidth();
                break;
            default:
                root = holder.root;
                width = ((FrameLayout) root).getWidth();
                break;
        }
        imageCropView.getClass();
        Bitmap bitmap = this.bitmap;
        Lb.h_2.i(bitmap, "photo");
        // Size the crop view's height from the container width and the photo's aspect ratio
        float width2 = (float) bitmap.getWidth() / bitmap.getHeight();
        // Portrait, landscape and square photos alike; e.g. 4000x3000 gives 1.33, so a 1080
        // container gets the aspect-correct 810.
        imageCropView.viewHeight = (int) (width / width2);
        // Setting the params height alone does not resize the view; the requestLayout call that
        // follows makes the new height take effect.
        imageCropView.getLayoutParams().height = imageCropView.viewHeight;
        imageCropView.requestLayout();
        ImageCropView imageView = (ImageCropView) holder.viewG;
        imageView.setImageBitmap(bitmap);
        imageView.setCropper(cropper);
        return Gb.o_2.a;
    }
}
