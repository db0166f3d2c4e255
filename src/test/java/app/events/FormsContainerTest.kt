package app.events

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StandInBackend
import java.time.Duration

/** Job 9: "FormsContainer" lists the assigned forms synced from the stand-in, searches them, and its tabs open the other lists. */
@RunWith(RobolectricTestRunner::class)
class FormsContainerTest {
    @get:Rule
    val backend = StandInBackend()
    private lateinit var app: App

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // The app's database outlives a test: this one starts with no forms stored.
        runBlocking(Dispatchers.IO) { app.mainComponent.database.clearAllTables() }
        testsupport.loginAsAna(app)
    }

    private fun idleUntil(condition: () -> Boolean) { testsupport.idleUntil(30_000, Duration.ofMillis(100), condition) }

    @Test
    fun theTabsListTheFormsAndTheSearchNarrowsThem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("FormsContainer")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val container = activity.supportFragmentManager.findFragmentByTag("FormsContainer") as FormsContainerFragment
        var assigned: AssignedFormsFragment? = null
        idleUntil {
            assigned = container.childFragmentManager.findFragmentByTag("AssignedForms") as AssignedFormsFragment?
            (assigned?.actionHandler?.itemCount ?: 0) == 2
        }
        assertEquals(2, assigned!!.actionHandler!!.itemCount)
        assertEquals(1, backend.server.state().requests().count { it == "GET /v1/Evidence/FormulariosDinamicos/101/InfoCatalogo" })

        container.searchView!!.setQuery("Entrega", false)
        idleUntil { assigned!!.actionHandler!!.itemCount == 1 }
        assertEquals(1, assigned!!.actionHandler!!.itemCount)

        val tabs = container.binding!!.tabs
        for ((position, tag) in listOf(1 to "PendingForms", 2 to "RejectForms", 3 to "CompletedFormsView")) {
            tabs.getTabAt(position)!!.select()
            idleUntil { container.childFragmentManager.findFragmentByTag(tag)?.isResumed == true }
            assertNotNull(tag, container.childFragmentManager.findFragmentByTag(tag)?.view)
        }
        // Back on the first tab, its screen is the one shown, not the last tab's over it.
        val shown = { container.childFragmentManager.fragments.filter { it.view?.isShown == true }.map { it.tag } }
        tabs.getTabAt(0)!!.select()
        idleUntil { shown() == listOf("AssignedForms") }
        assertEquals(listOf("AssignedForms"), shown())
    }

    /** Opened from the main view's bottom bar, the toolbar's search icon opens the search box and the screen stays. */
    @Test
    fun theSearchIconOpensTheSearchAndStaysOnTheForms() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("MainView") as ui.main.FormViewModel).binding!!.b_nav_principal.selectedItemId = com.solbeno.presentation.R.id.pendingFormsPreviewFragment
        val container = { activity.supportFragmentManager.findFragmentById(com.solbeno.presentation.R.id.main_container) as? FormsContainerFragment }
        idleUntil { container()?.isResumed == true }
        // The search icon the toolbar shows is tapped.
        val toolbar = container()!!.binding!!.toolbar
        ArrayList<android.view.View>().also { toolbar.findViewsWithText(it, activity.getString(com.solbeno.presentation.R.string.search), android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .single { it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals("FormsContainer", activity.supportFragmentManager.findFragmentById(com.solbeno.presentation.R.id.main_container)?.tag)
        assertEquals(false, container()!!.searchView!!.isIconified)
    }
}
