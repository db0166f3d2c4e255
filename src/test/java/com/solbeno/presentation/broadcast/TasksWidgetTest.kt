package com.solbeno.presentation.broadcast

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 28: the tasks widget is offered to the launcher, and its chat button opens the main activity on the chats screen. */
@RunWith(RobolectricTestRunner::class)
class TasksWidgetTest {
    @Test
    fun theChatButtonAsksForTheChats() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val providers = app.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0)
        assertTrue(providers.any { it.activityInfo.name == TaskWidgetReceiver::class.java.name })

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(TaskWidgetReceiver::class.java, R.layout.tasks_widget)
        widgets.getViewFor(id).findViewById<View>(R.id.task_widget_item_container_chat).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("ChatsView", intent.getStringExtra("route_to_open"))

        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 15_000
        while (activity.currentRoute != "ChatsView" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("ChatsView", activity.currentRoute)
    }
}
