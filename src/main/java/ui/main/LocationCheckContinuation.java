/*
 * Continuation for FormViewModel.attachMapFragment built around the caller's continuation. When
 * resumed, it stores the value in data and calls the static attachMapFragment again with the view
 * model, 0 and itself.
 */
package ui.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import location.tracker.LocationService;

public final class LocationCheckContinuation extends ContinuationImpl {
    public Object data;
    public int resumeFlags;
    public int stateFlags;
    public LocationService service;
    public final FormViewModel this$0;
    public FormViewModel owner;
    public FormViewModel result;

    public LocationCheckContinuation(FormViewModel formViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = formViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // The top bit is set on resumeFlags, while stateFlags is left untouched here.
        this.resumeFlags |= Integer.MIN_VALUE;
        return FormViewModel.attachMapFragment(this.this$0, 0, this);
    }
}
