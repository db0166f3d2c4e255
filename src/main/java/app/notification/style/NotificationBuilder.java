/*
 * Collects notification settings in public fields and turns them into a platform Notification.
 * build wraps this builder in a B_2, lets any attached style write into the wrapper's platform
 * builder, builds it, and then passes the result's extras back to the style. setStyle links the
 * style and the builder in both directions. setFlag and setLargeIcon edit the held Notification
 * and the large icon directly.
 */
package app.notification.style;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

import app.notification.style.B_2;

public final class NotificationBuilder {
    public final ArrayList actions;
    public String category;
    public String channelId;
    public final Context context;
    public CharSequence contentInfo;
    public PendingIntent contentIntent;
    public CharSequence contentText;
    public CharSequence contentTitle;
    public int groupAlertBehavior;
    public final boolean localOnly;
    public IconCompat largeIcon;
    public final ArrayList extraPages = new ArrayList();
    public Bundle extras;
    public boolean showWhen = true;
    public boolean useChronometer = false;
    public int color = 0;
    public int number;
    public int visibility = 0;
    public int priority = 0;
    public final Notification notification = new Notification();
    public final ArrayList people = new ArrayList();
    public final ArrayList tickerText = new ArrayList();
    public L.o_2 style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // Timestamp of the notification defaults to the moment this builder is created.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.groupAlertBehavior = 0;
        this.actions = new ArrayList();
        this.localOnly = true;
    }

    /**
     * Caps text at 5120 characters and returns null unchanged. For example, a 6000-character
     * string comes back as its first 5120 characters, while a 100-character one is returned as is.
     */
    public static CharSequence limitText(String text) {
        return text == null ? text : text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final void setStyle(L.o_2 style) {
        // Setting the same style again does nothing. Otherwise the style's back-reference b is
        // pointed at this builder. The recursive call then stops at the identity check, because
        // this.style already equals style.
        if (this.style != style) {
            this.style = style;
            Object current = style.b;
            if (((NotificationBuilder) current) != this) {
                style.b = this;
                setStyle(style);
            }
        }
    }

    public final Notification build() {
        Bundle extras;
        B_2 flowWrapper = new B_2(this);
        L.o_2 style = flowWrapper.c.style;
        if (style != null) {
            style.b(flowWrapper);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        Notification.Builder builder = flowWrapper.b;
        Notification build = sdkInt >= 26 ? builder.build() : builder.build();
        if (style != null) {
            flowWrapper.c.style.getClass();
        }
        // The style receives the built notification's extras only when that bundle is non-null.
        if (style != null && (extras = build.extras) != null) {
            style.a(extras);
        }
        return build;
    }

    public final void setFlag(int mask, boolean enabled) {
        if (enabled) {
            Notification notification = this.notification;
            // Enabling ORs mask into flags and disabling ANDs with its complement; other bits stay
            // as they are. For example, flags 0b0110 with mask 0b0010 disabled becomes 0b0100.
            notification.flags = mask | notification.flags;
            return;
        }
        Notification notification2 = this.notification;
        notification2.flags = (~mask) & notification2.flags;
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        if (bitmap == null) {
            iconCompat = null;
        } else {
            // Below API 27 the bitmap is scaled down, keeping its aspect ratio, to fit two
            // dimension resources read as the maximum width and height. Math.max(1, …) avoids
            // dividing by zero. For example, with a 100x100 limit, a 400x200 bitmap gets min(0.25,
            // 0.5) = 0.25 and becomes 100x50.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int maxWidth = resources.getDimensionPixelSize(2131165276);
                int maxHeight = resources.getDimensionPixelSize(2131165275);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (width > maxWidth || height > maxHeight) {
                    double min = Math.min((double) maxWidth / Math.max(1, width), (double) maxHeight / Math.max(1, height));
                    int scaledWidth = (int) Math.ceil(width * min);
                    int scaledHeight = (int) Math.ceil(height * min);
                    bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
                }
            }
            PorterDuff.Mode mode = IconCompat.k;
            bitmap.getClass();
            // The bitmap is wrapped as an IconCompat of type 1, which BigPictureStyle reads back
            // by casting b directly.
            iconCompat = new IconCompat(1);
            iconCompat.b = bitmap;
        }
        this.largeIcon = iconCompat;
    }
}
