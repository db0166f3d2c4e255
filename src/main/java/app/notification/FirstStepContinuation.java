package app.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for showUpdateAppNotification while it is suspended. L$0, L$1 and L$2 hold the
 * locals kept across the suspension point.
 */
public final class FirstStepContinuation extends ContinuationImpl {
    public String L$1;
    public String L$2;
    public NotificationHelper L$0;
    public Object result;
    public int label;
    public final NotificationHelper this$0;

    public FirstStepContinuation(NotificationHelper notificationHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = notificationHelper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells showUpdateAppNotification that this is a resume of an
        // existing frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are ignored on resume. The saved L$ fields are used instead.
        return this.this$0.showUpdateAppNotification(null, null, this);
    }
}
