/*
 * Saved state for ScanPreviewFragment.detectCorners, whose fields keep a list, an extra state
 * object and the owner across a suspension. invokeSuspend stores the resumed value, sets the top
 * bit of markerBits, and re-enters detectCorners with a null first argument and with itself.
 */
package app.filter3;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterListContinuation extends ContinuationImpl {
    public ArrayList filters;
    public Object state;
    public Object result;
    public int markerBits;
    public Object ownerRef;
    public final ScanPreviewFragment owner;

    public FilterListContinuation(ScanPreviewFragment previewFragment, Continuation continuation) {
        super(continuation);
        this.owner = previewFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = markerBits;
        markerBits = i | Integer.MIN_VALUE;
        int i2 = ScanPreviewFragment.initialIndex;
        return owner.detectCorners(null, this);
    }
}
