/*
 * Writes big-text styling into the wrapper's platform builder: the title comes from the inherited
 * c, the body from bigText, and the summary from d only when the inherited flag a is set.
 * a(Bundle) only defers to the superclass.
 */
package app.notification.style;

import android.app.Notification;
import android.os.Bundle;

import app.notification.style.B_2;

public final class BigTextStyle extends L.o_2 {
    public CharSequence bigText;

    @Override // L.o_2
    public String c() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override // L.o_2
    public void a(Bundle extras) {
        super.a(extras);
    }

    @Override // L.o_2
    public void b(B_2 wrapper) {
        Notification.BigTextStyle bigText = new Notification.BigTextStyle(wrapper.b).setBigContentTitle((CharSequence) this.c).bigText(this.bigText);
        if (this.a) {
            bigText.setSummaryText((CharSequence) this.d);
        }
    }
}
