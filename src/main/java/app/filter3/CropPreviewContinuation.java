/*
 * Saved state for CropFragment.cropPreview. invokeSuspend records the value it is resumed with,
 * sets the top bit of label, and re-enters cropPreview with itself, returning whatever that call
 * returns.
 */
package app.filter3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CropPreviewContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CropFragment ownerRef;
    public final CropFragment owner;

    public CropPreviewContinuation(CropFragment filter, Continuation continuation) {
        super(continuation);
        this.owner = filter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.owner.cropPreview(this);
    }
}
