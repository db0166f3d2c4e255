package app.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for showContactNotification across its suspension point. L$0 keeps the helper
 * instance.
 */
public final class SecondStepContinuation extends ContinuationImpl {
    public NotificationHelper L$0;
    public Object result;
    public int label;
    public final NotificationHelper this$0;

    public SecondStepContinuation(NotificationHelper notificationHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = notificationHelper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, so the method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showContactNotification(null, this);
    }
}
