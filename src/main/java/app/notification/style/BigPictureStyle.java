/*
 * Writes big-picture styling into the platform Notification.Builder held by the wrapper passed to
 * b. It sets the big content title from the inherited c, the picture, optionally the large icon,
 * and the summary text. On API 31 and above the picture goes through an IconCompat conversion with
 * the wrapper's context. Below that, an icon is used only when its d() returns 1, and its bitmap
 * is then pulled out according to the icon's type.
 */
package app.notification.style;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import app.notification.style.B_2;
import app.notification.style.n_2;
import app.notification.style.o_2;

public final class BigPictureStyle extends L.o_2 {
    public IconCompat bigPicture;
    public IconCompat largeIcon;
    public boolean showLargeIcon;

    @Override // L.o_2
    public String c() {
        // Returns the fully qualified compat style class name as a fixed string.
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    @Override // L.o_2
    public void b(B_2 wrapper) {
        Notification.Builder builder = wrapper.b;
        Notification.BigPictureStyle bigPicture = new Notification.BigPictureStyle(builder).setBigContentTitle((CharSequence) this.c);
        Context context = wrapper.a;
        IconCompat pictureIcon = this.bigPicture;
        if (pictureIcon != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                o_2.a(bigPicture, f0.c_2.c(pictureIcon, context));
            } else if (pictureIcon.d() == 1) {
                IconCompat current = this.bigPicture;
                Bitmap bitmap = null;
                // Type -1 yields a bitmap only when b really is a Bitmap, and null otherwise. Type
                // 1 casts b directly, and type 5 passes it through IconCompat.a with true. Any
                // other type throws.
                int type = current.a;
                if (type == -1) {
                    Object source = current.b;
                    if (source instanceof Bitmap) {
                        bitmap = (Bitmap) source;
                    }
                } else if (type == 1) {
                    bitmap = (Bitmap) current.b;
                } else if (type == 5) {
                    bitmap = IconCompat.a((Bitmap) current.b, true);
                } else {
                    throw new IllegalStateException("called getBitmap() on " + current);
                }
                bigPicture = bigPicture.bigPicture(bitmap);
            }
        }
        // When showLargeIcon is set, a null largeIcon passes a null bitmap to bigLargeIcon rather
        // than leaving the builder's own large icon in place.
        if (this.showLargeIcon) {
            IconCompat largeIconCompat = this.largeIcon;
            if (largeIconCompat == null) {
                bigPicture.bigLargeIcon((Bitmap) null);
            } else {
                n_2.a(bigPicture, f0.c_2.c(largeIconCompat, context));
            }
        }
        // The summary text from the inherited d is applied only when the inherited flag a is true.
        if (this.a) {
            bigPicture.setSummaryText((CharSequence) this.d);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            o_2.c(bigPicture, false);
            o_2.b(bigPicture, null);
        }
    }
}
