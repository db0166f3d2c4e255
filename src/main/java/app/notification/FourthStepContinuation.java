package app.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for showActivitiesNotification across its suspension point.
 */
public final class FourthStepContinuation extends ContinuationImpl {
    public NotificationHelper L$0;
    public Object result;
    public int label;
    public final NotificationHelper this$0;

    public FourthStepContinuation(NotificationHelper notificationHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = notificationHelper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, so the method continues from the saved label
        // instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showActivitiesNotification(this);
    }
}
