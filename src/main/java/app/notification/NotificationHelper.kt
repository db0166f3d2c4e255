/*
 * Builds and posts the app's Android notifications: update, activities, forms, contact, chat,
 * profile, alert and the ongoing connection-status notification. Most show methods clear the
 * "notification opened" preference and build a MainActivity intent whose "route_to_open" extra
 * names the screen to open. They wrap that intent in an immutable PendingIntent and pass it to
 * buildNotification, then hand the result to postNotification under a fixed id. On API 26+
 * buildNotification and buildConnectionNotification get their channel from getOrCreateChannel,
 * which caches one channel per known id in the four channel fields. All user-facing text goes
 * through getLocalizedString, which may reapply the stored locale first.
 */
package app.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.catalog.EnumConverter
import app.channels.ChannelFactory
import app.consent.Logger2
import app.forms.storage.FormDao
import app.analytics.loadCachedBitmap
import app.media.AppPreferences
import app.media.AppPreferencesImpl
import app.ui.model.MessageUi
import app.vision.telemetry.LocaleUtils
import app.vision.telemetry.NetworkInfo2
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R

/**
 * Every show method that casts appPreferences to AppPreferencesImpl needs the instance to be that
 * class, as does getLocalizedString; any other AppPreferences implementation makes those casts
 * throw ClassCastException.
 */
class NotificationHelper(
    val context: Context,
    val appPreferences: AppPreferences,
    val formDao: FormDao,
) : LocationStore {

    /**
     * Used both to register channels and to post notifications, so channel setup and posting share
     * one manager.
     */
    val notificationCompat: NotificationManagerCompat = NotificationManagerCompat.from(context)
    /**
     * Channel caches are filled lazily by getOrCreateChannel and stay null until their id is first
     * requested; only that method assigns them.
     */
    var channelSocket: NotificationChannel? = null
    var channelChat: NotificationChannel? = null
    var channelChanges: NotificationChannel? = null
    var channelAlerts: NotificationChannel? = null

    /**
     * Returns the channel for [channelId], creating it on first use, and registers it
     * with the system. Returns null for unknown channel ids.
     */
    fun getOrCreateChannel(channelId: String): NotificationChannel? {
        // Only four ids are recognised, matched exactly and case-sensitively; the elvis operator
        // builds and configures a channel only when its cache field is still null, so the
        // configuration below runs once per id per helper instance.
        val channel: NotificationChannel? = when (channelId) {
            "EvidenceChanges" -> channelChanges ?: run {
                NotificationUtils.doNothing()
                NotificationUtils.createEvidenceChannel().also {
                    NotificationUtils.setLockscreenPrivate(it)
                    it.description = getLocalizedString(R.string.evidence_changes_channel_description)
                    NotificationUtils.setLockscreenPublic(it)
                    channelChanges = it
                }
            }
            "EvidenceAlerts-0x5" -> channelAlerts ?: run {
                NotificationUtils.doNothing()
                ChannelFactory.createAlertsChannel().also {
                    NotificationUtils.setLockscreenPrivate(it)
                    NotificationUtils.setDisconnectDescription(it)
                    NotificationUtils.setLockscreenPublic(it)
                    channelAlerts = it
                }
            }
            "EvidenceSocketChannel" -> channelSocket ?: run {
                NotificationUtils.doNothing()
                // The socket channel gets a badge with sound and vibration turned off and a
                // connection description; unlike the other three it is not passed to
                // setLockscreenPublic.
                ChannelFactory.createSocketChannel().also {
                    NotificationUtils.setLockscreenPrivate(it)
                    NotificationUtils.enableBadge(it)
                    NotificationUtils.disableSound(it)
                    NotificationUtils.disableVibration(it)
                    NotificationUtils.setConnectionDescription(it)
                    channelSocket = it
                }
            }
            "EvidenceChatEvents-0x4" -> channelChat ?: run {
                NotificationUtils.doNothing()
                ChannelFactory.createChatChannel().also {
                    NotificationUtils.setLockscreenPrivate(it)
                    NotificationUtils.setChatDescription(it)
                    NotificationUtils.setLockscreenPublic(it)
                    channelChat = it
                }
            }
            else -> null
        }
        // Registration runs on every call, not only on creation; re-registering an existing
        // channel id with the system does not create a duplicate. Unknown ids skip registration
        // and return null.
        return channel?.apply {
            notificationCompat.createNotificationChannel(this)
        }
    }

    suspend fun showUpdateAppNotification(title: String, text: String) {
        (appPreferences as AppPreferencesImpl).setNotificationOpened(false)

        // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task, clearing any existing one,
        // and the "route_to_open" extra tells it which screen to show.
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("route_to_open", "UpdateAppView")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // The request code 879 matches the notification id; with FLAG_UPDATE_CURRENT, a later
        // intent with the same code replaces the extras of the pending one.
        val appIntent = PendingIntent.getActivity(
            context, 879, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // A null result, meaning an unknown channel on API 26+, means nothing is posted. Reusing
        // id 879 replaces any update notification already shown.
        buildNotification(
            title = title,
            text = text,
            icon = R.drawable.ic_notification_update,
            intent = appIntent,
            channelId = "EvidenceChanges"
        )?.let { notification ->
            postNotification(879, notification)
        }
    }

    suspend fun showActivitiesNotification() {
        (appPreferences as AppPreferencesImpl).setNotificationOpened(false)

        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("route_to_open", "ActivitiesContainer")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val appIntent = PendingIntent.getActivity(
            context, 878, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        buildNotification(
            title = getLocalizedString(R.string.new_activities_notification_title),
            text = getLocalizedString(R.string.new_activities_notification_text),
            icon = R.drawable.ic_notification_activities,
            intent = appIntent,
            channelId = "EvidenceChanges"
        )?.let { notification ->
            postNotification(878, notification)
        }
    }

    suspend fun showFormsNotification() {
        (appPreferences as AppPreferencesImpl).setNotificationOpened(false)

        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("route_to_open", "FormsContainer")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val appIntent = PendingIntent.getActivity(
            context, 881, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        buildNotification(
            title = getLocalizedString(R.string.new_forms_notification_title),
            text = getLocalizedString(R.string.new_forms_notification_text),
            icon = R.drawable.ic_notification_new_forms,
            intent = appIntent,
            channelId = "EvidenceChanges"
        )?.let { notification ->
            postNotification(881, notification)
        }
    }

    suspend fun showContactNotification(catalogKey: String) {
        // If the key maps to no catalog entry or the form is not stored, type stays empty and the
        // description is formatted with an empty string.
        val form = EnumConverter.toCatalogToUpdate(catalogKey)
        var type = ""
        form?.let { formType ->
            formDao.findFormById(formType.formId)?.let {
                type = it.name
            }
        }

        // No intent is passed, so the notification has no action and is not auto-cancelled; id 666
        // is shared with the profile and alert notifications, so each of these replaces whichever
        // was shown last.
        buildNotification(
            title = getLocalizedString(R.string.contact_notification_title),
            text = String.format(getLocalizedString(R.string.contact_notification_description), type),
            icon = R.drawable.ic_notification_contact,
            intent = null,
            channelId = "EvidenceChanges"
        )?.let { notification ->
            postNotification(666, notification)
        }
    }

    suspend fun showChatEventNotification(rawResponse: String) {
        // The raw string is split on commas: the first field, the fields between it and the last
        // two rejoined with commas, and the second-to-last field fill the MessageUi. For
        // "a,b,c,d,e" the middle is "b,c" and the second-to-last is "d".
        val msg = try {
            val parts = rawResponse.split(",")
            MessageUi(
                "00000000-0000-0000-0000-000000000000",
                parts.firstOrNull() ?: "unknown",
                parts.subList(1, parts.size - 2).joinToString(","),
                0L,
                false,
                parts[parts.size - 2],
                0
            )
        } catch (e: Exception) {
            Logger2.error("Can't parse $rawResponse", e)
            null
        } ?: return

        (appPreferences as AppPreferencesImpl).setNotificationOpened(false)

        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("route_to_open", "ChatsView")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val appIntent = PendingIntent.getActivity(
            context, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The chat title is a format string filled with msg.username, and the body is msg.message.
        // Posting under id 4 replaces the previous chat notification instead of stacking them.
        buildNotification(
            title = String.format(
                getLocalizedString(R.string.chat_notification_title),
                msg.username
            ),
            text = msg.message,
            icon = R.drawable.ic_notification_chat,
            intent = appIntent,
            channelId = "EvidenceChatEvents-0x4"
        )?.let { notification ->
            postNotification(4, notification)
        }
    }

    fun showProfileNotification(profileId: String) {
        // Ids outside "1" to "4" fall back to the literal "Unknown", which is not localized, and
        // to the priority icon.
        val profile = when (profileId) {
            "1" -> getLocalizedString(R.string.profile_driving_1_title)
            "2" -> getLocalizedString(R.string.profile_driving_2_title)
            "3" -> getLocalizedString(R.string.profile_parking_title)
            "4" -> getLocalizedString(R.string.profile_charging_title)
            else -> "Unknown"
        }

        val drawableRes = when (profileId) {
            "1" -> R.drawable.ic_notification_driving_1_icon
            "2" -> R.drawable.ic_notification_priority
            "3" -> R.drawable.ic_notification_charging_icon
            "4" -> R.drawable.ic_notification_parking_icon
            else -> R.drawable.ic_notification_priority
        }

        buildNotification(
            title = getLocalizedString(R.string.profile_notification_title),
            text = profile,
            icon = drawableRes,
            intent = null,
            channelId = "EvidenceChanges"
        )?.let { notification ->
            postNotification(666, notification)
        }
    }

    suspend fun showAlertNotification() {
        (appPreferences as AppPreferencesImpl).setNotificationOpened(false)

        buildNotification(
            title = getLocalizedString(R.string.new_alert_notification_title),
            text = getLocalizedString(R.string.dashboard_new_alert_description),
            icon = R.drawable.ic_notification_alert,
            intent = null,
            channelId = "EvidenceChanges"
        )?.let { notification ->
            postNotification(666, notification)
        }
    }

    /**
     * The connection status always posts under id 102, so each call updates the one ongoing
     * notification in place.
     */
    fun showConnectionStatus(status: String) {
        buildConnectionNotification(status)?.let { notification ->
            postNotification(102, notification)
        }
    }

    fun getLocalizedString(resId: Int): String {
        // Only the language part of the first configured locale is compared, so the stored value
        // must be a bare language code to match. When nothing is stored the default "sys_def"
        // never equals a language code, so applyPreferredLocale runs on every call.
        val deviceLocale = context.resources.configuration.locales[0].language
        val storedLocale = (appPreferences as AppPreferencesImpl).sharedPreferences.getString(
            "preferred_locale",
            "sys_def"
        )!!

        if (deviceLocale != storedLocale) {
            LocaleUtils.applyPreferredLocale(context)
        }

        // Reading happens after any locale change, so the string comes from the resources as
        // updated by LocaleUtils.
        return context.getString(resId)
    }

    /**
     * Builds a big-text [Notification] on the given channel, with an optional action
     * that fires [intent]. Returns null when the channel id is unknown (API 26+).
     */
    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun buildNotification(
        title: String,
        text: String,
        @DrawableRes icon: Int,
        intent: PendingIntent?,
        channelId: String
    ): Notification? {
        // A drawable that cannot be loaded yields a null bitmap, and the notification is then
        // built without a large icon.
        val largeIcon = ContextCompat.getDrawable(context, icon)?.toBitmap()

        val style = Notification.BigTextStyle()
            .setBigContentTitle(title)
            .bigText(text)

        // Without an intent no action is built. The intent is attached only as an action button
        // and never as the content intent, so tapping the notification body does not fire it.
        val action = intent?.let {
            // Only the "EvidenceChanges" channel uses the "see update" label; every other channel
            // gets the generic "see" label.
            val actionLabel = if (channelId == "EvidenceChanges") {
                getLocalizedString(R.string.notification_see_update)
            } else {
                getLocalizedString(R.string.notification_see)
            }
            Notification.Action.Builder(null, actionLabel, it).build()
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26+: the builder is bound to the channel
            val channel = getOrCreateChannel(channelId) ?: return null
            return NotificationUtils.createNotificationBuilder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_app)
                .setLargeIcon(largeIcon)
                .setStyle(style)
                .setContentTitle(title)
                .setContentText(text)
                .setSubText("\u2022 Fieldora")
                .setWhen(System.currentTimeMillis())
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .also { NotificationUtils.setBuilderChannelId(it, channel.id) }
                .setShowWhen(true)
                .apply {
                    // Auto-cancel is enabled only together with the action, so notifications
                    // without an intent stay until the user dismisses them.
                    intent?.let {
                        setAutoCancel(true)
                        addAction(action)
                    }
                }
                .build()
        } else {
            // Below API 26 — build Notification.Builder directly (no channelId allowed here)
            return Notification.Builder(context)
                .setSmallIcon(R.drawable.ic_stat_app)
                .setLargeIcon(largeIcon)
                .setStyle(style)
                .setContentTitle(title)
                .setContentText(text)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setSubText("\u2022 Fieldora")
                .apply {
                    intent?.let {
                        setAutoCancel(true)
                        addAction(action)
                    }
                }
                .build()
        }
    }

    /**
     * Builds the ongoing notification that shows the socket connection status
     * ("ONLINE" or anything else for offline). Returns null when the channel
     * cannot be created (API 26+).
     */
    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun buildConnectionNotification(status: String): Notification? {
        // The comparison is exact, so any status other than "ONLINE", including "online", shows
        // the offline icon and text.
        val content = if (status == "ONLINE") {
            // A true result picks the cellular online icon and a false result the wireless one.
            if (com.bumptech.glide.d_2.o(context)) {
                loadCachedBitmap(context, R.drawable.ic_notification_cellular_online)
            } else {
                loadCachedBitmap(context, R.drawable.ic_notification_wireless_online)
            }
        } else{
            loadCachedBitmap(context, R.drawable.ic_notification_offline)
        }
        val description = if (status == "ONLINE") {
            getLocalizedString(R.string.conn_status_online)
        } else {
            getLocalizedString(R.string.conn_status_offline)
        }
        // Request code 666 matches the one used by the contact, profile and alert notification
        // ids, but this intent carries no route extra, so it only opens MainActivity.
        val appIntent = PendingIntent.getActivity(
            context,
            666,
            Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null channel makes the method return null, and showConnectionStatus then posts
            // nothing.
            val channel = getOrCreateChannel("EvidenceSocketChannel") ?: return null
            val builder = NotificationCompat.Builder(context, "EvidenceSocketChannel").apply {
                setSmallIcon(R.drawable.ic_stat_app)
                setLargeIcon(content)
                setContentTitle(getLocalizedString(R.string.notification_app_name))
                setContentText(description)
                // Ongoing keeps the user from swiping the notification away; only code that
                // cancels id 102 removes it.
                setOngoing(true)
                setChannelId(channel.id)
                setSubText("\u2022 Fieldora")
                setContentIntent(appIntent)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setCategory(NotificationCompat.CATEGORY_SERVICE)
                // Zero clears all default sound, vibration and light flags, in line with the
                // silent socket channel.
                setDefaults(0)
                // On API 31+ this asks the system to show a foreground-service notification at
                // once rather than after the usual short delay.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                }
            }
            return builder.build()
        } else {
            // Below API 26 the priority and category are set on the platform builder, because
            // there is no channel to carry importance.
            val builder =
                Notification.Builder(context)
                    .setSmallIcon(R.drawable.ic_stat_app)
                    .setLargeIcon(content)
                    .setContentTitle(getLocalizedString(R.string.notification_app_name))
                    .setContentText(description)
                    .setOngoing(true)
                    .setSubText("\u2022 Fieldora")
                    .setContentIntent(appIntent)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_SERVICE)
            return builder.build()
        }
    }

    fun postNotification(id: Int, notification: Notification) {
        // From API 33 posting needs the POST_NOTIFICATIONS runtime permission. Without it the call
        // returns silently, and callers get no sign that the notification was dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!NetworkInfo2.hasPermissions(
                    context,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                )
            ) return
        }
        // The null tag means the id alone identifies the notification, so a later post with the
        // same id replaces the earlier one.
        notificationCompat.notify(null, id, notification)
    }
}
