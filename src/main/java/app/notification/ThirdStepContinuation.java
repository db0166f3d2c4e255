package app.notification;

import app.ui.model.MessageUi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for showChatEventNotification. L$1 keeps the message being shown across the
 * suspension.
 */
public final class ThirdStepContinuation extends ContinuationImpl {
    public MessageUi L$1;
    public NotificationHelper L$0;
    public Object result;
    public int label;
    public final NotificationHelper this$0;

    public ThirdStepContinuation(NotificationHelper notificationHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = notificationHelper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume. The null argument is ignored, and the saved
        // message in L$1 is used.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showChatEventNotification(null, this);
    }
}
