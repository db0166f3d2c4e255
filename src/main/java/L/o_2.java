package L;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import app.notification.style.B_2;

/**
 * androidx.core's NotificationCompat.Style under its shrunk name (the served class keeps these
 * members package-private): a whether the summary text is set, b the builder, c the big content
 * title, d the summary text; a(Bundle) is addCompatExtras, b applies the style to the platform
 * builder and c is the compat class name.
 */
public abstract class o_2 {
    public boolean a;
    public Object b;
    public CharSequence c;
    public CharSequence d;

    public void a(Bundle extras) {
        if (this.a) {
            extras.putCharSequence(NotificationCompat.EXTRA_SUMMARY_TEXT, this.d);
        }
        if (this.c != null) {
            extras.putCharSequence(NotificationCompat.EXTRA_TITLE_BIG, this.c);
        }
        String className = c();
        if (className != null) {
            extras.putString(NotificationCompat.EXTRA_COMPAT_TEMPLATE, className);
        }
    }

    public abstract void b(B_2 wrapper);

    public String c() {
        return null;
    }
}
