/*
 * Saved state for CropFragment.loadImageAndDetect. On resume, invokeSuspend keeps the incoming
 * value in result, sets the top bit of label, and calls loadImageAndDetect again with a null first
 * argument and this object.
 */
package app.filter3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadImageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CropFragment ownerRef;
    public final CropFragment owner;

    public LoadImageContinuation(CropFragment filter, Continuation continuation) {
        super(continuation);
        this.owner = filter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.owner.loadImageAndDetect(null, this);
    }
}
