package app.channels

import android.app.NotificationChannel
import android.app.NotificationManager

/** The notification channels the app posts on besides "EvidenceChanges" (NotificationUtils makes that one). */
object ChannelFactory {
    fun createAlertsChannel() = NotificationChannel("EvidenceAlerts-0x5", "Alerts", NotificationManager.IMPORTANCE_HIGH)

    /** The ongoing connection-status notification: low importance, it only informs. */
    fun createSocketChannel() = NotificationChannel("EvidenceSocketChannel", "Connection", NotificationManager.IMPORTANCE_LOW)

    fun createChatChannel() = NotificationChannel("EvidenceChatEvents-0x4", "Chats", NotificationManager.IMPORTANCE_HIGH)
}
