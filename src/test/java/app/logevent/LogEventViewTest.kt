package app.logevent

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.event.EventRepository
import app.store.RecordEntry
import app.ui.forms.LogEventDetailDialog
import app.ui.forms.ConfirmFragment
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 8: the event log lists the recorded events, and a long press on a log row opens its detail, which shows the row's JSON indented. */
@RunWith(RobolectricTestRunner::class)
class LogEventViewTest {

    @Test
    fun listsTheEventsAndOpensTheDetail() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The database outlives a test in this JVM (other tests' socket commands are events too): the log starts empty.
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { app.mainComponent.database.clearAllTables() }
        // A log event (type 15) as the app's event store records it: status, type, id, name, "log|json".
        runBlocking { EventRepository(app).saveRecord(RecordEntry(0, 15, "2026-12-14 10:00:00", "LOG", "envío|{\"ok\":true}")) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("LogEventView")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("LogEventView") as LogEventFragment

        val list = screen.binding!!.recyclerList
        testsupport.idleUntil(10_000) { (screen.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, screen.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()

        val detail = activity.supportFragmentManager.findFragmentByTag(ConfirmFragment::class.java.name) as LogEventDetailDialog
        assertEquals("{\"ok\":true}", detail.logJson)
        // The dialog shows the JSON indented.
        testsupport.idleUntil(10_000) { !detail.binding?.line1?.text.isNullOrEmpty() }
        assertEquals("{\n  \"ok\": true\n}", detail.binding!!.line1.text.toString())
    }
}
