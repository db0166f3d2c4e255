package app.notification;


import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Static helpers that each apply one setting to a notification channel, builder, canvas or
 * configuration, so callers stay free of platform calls.
 */
public abstract class NotificationUtils {
    public static void enableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    public static void setLockscreenPrivate(NotificationChannel notificationChannel) {
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static void disableSound(NotificationChannel notificationChannel) {
        // Passing null for both the sound URI and audio attributes gives a channel that plays no
        // sound.
        notificationChannel.setSound(null, null);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static NotificationChannel createEvidenceChannel() {
        // The channel id "EvidenceChanges" must match the id used when posting to it. High
        // importance lets the notification alert the user.
        return new NotificationChannel("EvidenceChanges", "Events", android.app.NotificationManager.IMPORTANCE_HIGH);
    }

    public static void startForegroundService(Context serviceContext, Intent intent) {
        // The started service must call startForeground within the platform time limit, or the
        // system stops it.
        serviceContext.startForegroundService(intent);
    }

    /**
     * Intentionally empty.
     */
    public static void doNothing() {
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void setLockscreenPublic(NotificationChannel notificationChannel) {
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void setColorMode(Configuration configuration, int newValue) {
        // Writes colorMode directly. The caller decides when the configuration is applied.
        configuration.colorMode = newValue;
    }

    public static void setDisconnectDescription(NotificationChannel notificationChannel) {
        // Channel descriptions are shown in system settings. Changing this text does not change
        // the channel id.
        notificationChannel.setDescription("Notify disconnection alert to platform for more than 30 minutes");
    }

    public static void setChatDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("To receive chats and folios.");
    }

    public static void setConnectionDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Notifies the connection status of the platform.");
    }

    public static void setBuilderChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }
}
