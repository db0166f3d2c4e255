package app.folios

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import filter.CalendarFragment
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.EntryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StandInBackend

/** Job 24 from its screen: "FoliosView" lists the device's folios fetched from the stand-in as rows; its date filter keeps one day's. */
@RunWith(RobolectricTestRunner::class)
class FoliosViewTest {
    @get:Rule
    val backend = StandInBackend()

    private fun idleUntil(condition: () -> Boolean) = testsupport.idleUntil(15_000, condition = condition)

    @Test
    fun theScreenListsTheFoliosOfTheDevice() {
        val app = ApplicationProvider.getApplicationContext<App>()
        runBlocking(Dispatchers.IO) { app.mainComponent.database.clearAllTables() }
        testsupport.loginAsAna(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("FoliosView")
        val folios = { activity.supportFragmentManager.findFragmentByTag("FoliosView") as FoliosFragment? }
        assertTrue(idleUntil { (folios()?.adapter?.itemCount ?: 0) > 0 })
        assertEquals(1, backend.server.state().requests().count { it == "GET /v2/Folios/101" })

        val list = folios()!!.binding!!.recyclerList
        testsupport.layOut(list)
        val rows = (0 until list.childCount).map { row -> listOf(2131296481, 2131296567, 2131296753).map { list.getChildAt(row).findViewById<TextView>(it).text.toString() } }
        // Newest first; a folio of an activity is titled by it, one without by its form.
        assertEquals(listOf("250111120000-20-101", "250110093000-10-101"), rows.map { it[1] })
        assertEquals("Revisión sucursal Centro", rows[1][2])
        assertEquals("Entrega de equipo", rows[0][2])

        // The date filter: the counter's filter icon opens the calendar marked with the folios' days; a day keeps its folios.
        val screen = folios()!!
        screen.binding!!.counter.binding.icon.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val calendar = screen.childFragmentManager.findFragmentByTag("DateFilterView") as CalendarFragment
        val day = Date.from(LocalDate.of(2025, 1, 10).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())
        assertTrue(idleUntil { calendar.binding?.calendar?.getEvents(day)?.size == 1 })
        calendar.onDayClick(day)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(idleUntil { screen.adapter?.itemCount == 1 })
        assertEquals("250110093000-10-101", (screen.adapter!!.h(0) as EntryItem).content)
        // A day without folios lists none.
        calendar.onDayClick(Date.from(LocalDate.of(2025, 1, 12).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(idleUntil { screen.adapter?.itemCount == 0 })
    }
}
