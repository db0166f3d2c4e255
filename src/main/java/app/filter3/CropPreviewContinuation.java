package app.filter3;

/**
 * Continuation state for the suspended CropFragment.cropPreview call.
 */
public final class CropPreviewContinuation extends Mb.c_2 {
    public Object result;
    public int label;
    public CropFragment ownerRef;
    public final CropFragment owner;

    public CropPreviewContinuation(CropFragment filter, Kb.e_2 continuation) {
        super(continuation);
        this.owner = filter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call so cropPreview continues from label.
        label |= Integer.MIN_VALUE;
        return CropFragment.cropPreview(this.owner, this);
    }
}
