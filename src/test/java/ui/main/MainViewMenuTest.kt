package ui.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.settings2.SettingItem
import app.ui.forms.FormDetailFragment
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.solbeno.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 5: the main view's menu button opens the menu dialog, whose event-log entry opens LogEventView; the location toggle; the status icons show the counts. */
@RunWith(RobolectricTestRunner::class)
class MainViewMenuTest {

    @Test
    fun theMenuDialogOpensTheEventLog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = activity.supportFragmentManager.findFragmentByTag("MainView") as FormViewModel

        main.binding!!.getFirstTabButton().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.childFragmentManager.findFragmentByTag("MenuDialog") as FormDetailFragment
        testsupport.idleUntil(10_000) { (dialog.adapter?.itemCount ?: 0) > 0 }
        val list = dialog.binding!!.values
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(5, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        assertEquals("LogEventView", activity.currentRoute)
    }

    @Test
    fun theLocationToggleFollowsTheLocation() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = activity.supportFragmentManager.findFragmentByTag("MainView") as FormViewModel

        main.binding!!.locationIcon.performClick()
        assertTrue(main.started)
        assertEquals(R.drawable.ic_location_active_pink_52dp, shadowOf(main.binding!!.locationIcon.drawable).createdFromResId)
    }

    @Test
    fun theStatusIconsShowTheCounts() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // One setting switched off (state 0), in a database emptied of earlier tests' settings: the accounts item shows a badge of 1.
        runBlocking(Dispatchers.IO) {
            app.mainComponent.database.clearAllTables()
            app.mainComponent.database.getSettingsDao().insertAll(listOf(SettingItem(0, 2, 2L, "3")))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = activity.supportFragmentManager.findFragmentByTag("MainView") as FormViewModel
        val badge = { main.binding!!.b_nav_principal.getBadge(R.id.destAccounts) }
        testsupport.idleUntil(10_000) { badge()?.isVisible == true }
        assertEquals(1, badge()!!.number)
    }
}
