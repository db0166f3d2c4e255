package app.notification.style;

import android.app.NotificationManager;
import android.content.Context;

/**
 * androidx.core's NotificationManagerCompat under its shrunk name, as ChatNotificationCoroutine
 * reads it: the context (a) and the system notification manager (b).
 */
public final class J_2 {
    public final Context a;
    public final NotificationManager b;

    public J_2(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
