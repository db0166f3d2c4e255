/*
 * Holds the suspended state of ScanPreviewFragment.rotateBitmap. Its fields keep the fragment,
 * binding and bitmap across a suspension, and invokeSuspend stores the resumed value and calls
 * rotateBitmap again with this object.
 */
package app.filter3;

import android.graphics.Bitmap;

import app.ui.binding.PhotoCropBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapLoadContinuation extends ContinuationImpl {
    public Object result;
    public int markerBits;
    public ScanPreviewFragment ownerRef;
    public PhotoCropBinding binding;
    public Bitmap bitmap;
    public final ScanPreviewFragment owner;

    public BitmapLoadContinuation(ScanPreviewFragment previewFragment, Continuation continuation) {
        super(continuation);
        this.owner = previewFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of markerBits before re-entry; Kotlin's resume convention uses this bit
        // to tell a resumption from a fresh call.
        markerBits |= Integer.MIN_VALUE;
        return this.owner.rotateBitmap(this);
    }
}
