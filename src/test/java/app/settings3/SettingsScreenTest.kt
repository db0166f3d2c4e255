package app.settings3

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.settings2.SettingItem
import android.content.Intent
import android.widget.AutoCompleteTextView
import com.google.android.material.materialswitch.MaterialSwitch
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.main.FormViewModel
import ui.holders.AutoCompleteViewHolder
import ui.holders.ButtonViewHolder
import ui.holders.SwitchViewHolder

/** Job 6: the settings button of the main view opens the settings; the shake switch is stored and tells AppService; the check-updates row opens the update screen; the language row restarts the main screen in the chosen language; a new sign-in writes every setting, its language row on the app's language, and the auto-sync switch reaches the form sync. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val backend = testsupport.StandInBackend()

    /** The first row of the settings list that is a [T] and passes [which], waited for until the list has bound it (10 s). */
    private inline fun <reified T> ListViewModel.row(crossinline which: (T) -> Boolean = { true }): T {
        val list = binding!!.recyclerList
        val found = {
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<T>().firstOrNull { which(it) }
        }
        testsupport.idleUntil(10_000) { found() != null }
        return found()!!
    }

    @Test
    fun theCheckUpdatesRowOpensTheUpdateScreen() {
        val app = ApplicationProvider.getApplicationContext<App>()
        runBlocking { app.mainComponent.database.getSettingsDao().insertAll(listOf(SettingItem(0, 10, 10L, ""))) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("SettingsView")
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("SettingsView") as ListViewModel).row<ButtonViewHolder>().itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("UpdateAppView", activity.currentRoute)
    }

    @Test
    fun theShakeSwitchIsStoredAndSentToTheService() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val dao = app.mainComponent.database.getSettingsDao()
        runBlocking { dao.insertAll(listOf(SettingItem(0, 2, 2L, "3"))) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = activity.supportFragmentManager.findFragmentByTag("MainView") as FormViewModel
        main.binding!!.getFirstActivityButton().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("SettingsView") as ListViewModel

        (screen.row<SwitchViewHolder> { it.boundItem?.type == 2 }.binding.text as MaterialSwitch).performClick()
        val stored = { runBlocking { dao.getSetting(2)!!.state } }
        testsupport.idleUntil(10_000) { stored() == 1 }

        assertEquals(1, stored())
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertEquals(true, started.any { it.component?.className == AppService::class.java.name && it.action == "com.solbeno.Evidence-change-shake-state" })
    }

    @Test
    fun theLanguageRowRestartsTheMainScreenInTheChosenLanguage() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val dao = app.mainComponent.database.getSettingsDao()
        // The language setting (type 3) on Spanish, the first of the supported languages (es, en), and the app in Spanish.
        runBlocking { dao.insertAll(listOf(SettingItem(1, 3, 3L, "0"))) }
        app.getSharedPreferences("ev-sp", 0).edit().putString("preferred_locale", "es").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("SettingsView")
        shadowOf(Looper.getMainLooper()).idle()
        val row = (activity.supportFragmentManager.findFragmentByTag("SettingsView") as ListViewModel).row<AutoCompleteViewHolder>()
        // English picked from the row's drop-down.
        val dropDown = row.binding.secondView as AutoCompleteTextView
        dropDown.onItemClickListener.onItemClick(null, null, 1, 1L)
        var restart: Intent? = null
        // The setting and the locale are saved on the IO dispatcher while the restart waits on the looper's clock: all three are awaited.
        testsupport.idleUntil(10_000, java.time.Duration.ofMillis(100)) {
            restart = restart ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
            restart != null && app.getSharedPreferences("ev-sp", 0).getString("preferred_locale", null) == "en" && runBlocking { dao.getSetting(3)!!.value } == "1"
        }

        assertEquals("en", app.getSharedPreferences("ev-sp", 0).getString("preferred_locale", null))
        assertEquals("1", runBlocking { dao.getSetting(3)!!.value })
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (restarted.supportFragmentManager.findFragmentByTag("MainView") as FormViewModel).binding!!.b_nav_principal
        assertEquals("Forms", nav.menu.findItem(com.solbeno.presentation.R.id.pendingFormsPreviewFragment).title.toString())
    }

    @Test
    fun aNewSignInShowsEverySettingAndTheAutoSyncSwitchReachesTheFormSync() {
        val app = ApplicationProvider.getApplicationContext<App>()
        runBlocking(Dispatchers.IO) { app.mainComponent.database.clearAllTables() }
        testsupport.loginAsAna(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("SettingsView")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("SettingsView") as ListViewModel

        // The photo quality, the switches, the language and the update check: one row each.
        val list = screen.binding!!.recyclerList
        assertEquals(true, testsupport.idleUntil(10_000) { list.measure(0, 0); list.layout(0, 0, 1000, 4000); list.childCount == 10 })
        // The language row names the language the app shows (en under Robolectric), not the first of the list.
        assertEquals("English", (screen.row<AutoCompleteViewHolder>().binding.secondView as AutoCompleteTextView).text.toString())
        (screen.row<SwitchViewHolder> { it.boundItem?.type == 4 }.binding.text as MaterialSwitch).performClick()

        assertEquals(true, testsupport.idleUntil(10_000) { runBlocking { app.mainComponent.synFormsService.isAutoSyncEnabled() } })
    }
}
