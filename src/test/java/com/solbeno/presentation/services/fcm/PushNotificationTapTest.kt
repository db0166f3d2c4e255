package com.solbeno.presentation.services.fcm

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.solbeno.comunicacionubiqo.App
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.runBlocking
import com.solbeno.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StandInBackend

/** Job 27: a pushed message for the account's company is shown as a notification whose action opens the update screen. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTapTest {
    @get:Rule
    val backend = StandInBackend()

    private fun idleUntil(condition: () -> Boolean) = testsupport.idleUntil(15_000, condition = condition)

    @Test
    fun aPushedUpdateNoticeOpensTheUpdateScreen() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Right after the PIN sign-in (no splash has run yet), a push for another company than the account's is not shown.
        runBlocking { app.mainComponent.sessionProvider.get().dataStore.edit { it.remove(longPreferencesKey("account_company_id")) } }
        testsupport.loginAsAna(app)
        val service = Robolectric.buildService(PushNotificationsService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "Otra empresa").addData("body", "…").addData("company_id", "2").build())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertFalse(testsupport.idleUntil(2_000) { notifications.allNotifications.isNotEmpty() })
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Nueva versión").addData("body", "Actualiza la app").addData("company_id", "1").build()
        )
        assertTrue(idleUntil { notifications.allNotifications.isNotEmpty() })
        val notification = notifications.allNotifications.single()
        assertEquals("Nueva versión", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // The notification's "see update" action opens the main activity on the update screen.
        val tap = shadowOf(notification.actions.single().actionIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("UpdateAppView", tap.getStringExtra("route_to_open"))
        // The tap opens the update screen, and clears the notification.
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        assertTrue(idleUntil { activity.currentRoute == "UpdateAppView" })
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
