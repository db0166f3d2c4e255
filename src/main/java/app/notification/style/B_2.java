package app.notification.style;

import android.app.Notification;
import android.content.Context;

/**
 * androidx.core's NotificationCompatBuilder under its shrunk name, as the styles read it: the
 * context (a) and the platform builder (b) that a style fills.
 */
public final class B_2 {
    public final Context a;
    public final Notification.Builder b;

    public B_2(Context context, Notification.Builder builder) {
        this.a = context;
        this.b = builder;
    }
}
