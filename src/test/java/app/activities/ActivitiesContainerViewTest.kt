package app.activities

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StandInBackend

/** Job 21 from its screen: the Assigned tab's sync button lists the stand-in's activities; a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesContainerViewTest {
    @get:Rule
    val backend = StandInBackend()

    private fun idleUntil(condition: () -> Boolean) = testsupport.idleUntil(15_000, condition = condition)

    private fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theAssignedTabSyncsAndOpensAnActivity() {
        val app = ApplicationProvider.getApplicationContext<App>()
        testsupport.loginAsAna(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("ActivitiesContainer")
        val found = { all(activity.supportFragmentManager).filterIsInstance<AssignedActivitiesFragment>().firstOrNull { it.binding != null } }
        assertTrue(idleUntil { found() != null })
        val assigned = found()

        assigned!!.binding!!.fab.performClick()
        assertTrue(idleUntil { (assigned!!.adapter?.itemCount ?: 0) > 0 })
        assertTrue(backend.server.state().requests().contains("GET /v4/Movil/101"))
        assertEquals(2, assigned!!.adapter!!.itemCount)

        val list = assigned!!.binding!!.list
        testsupport.layOut(list)
        list.getChildAt(0).performClick()
        assertTrue(idleUntil { activity.currentRoute == "ActivityDetailView" })
    }

    /** On its first opening: the search filters the list, a tab switches it and the first tab back, the back arrow leaves; the menu opens the map and today's folios, whose menu opens all folios. */
    @Test
    fun theSearchTabsBackArrowAndMenuWorkOnTheFirstOpening() {
        val app = ApplicationProvider.getApplicationContext<App>()
        testsupport.loginAsAna(app)
        runBlocking(Dispatchers.IO) { app.mainComponent.activityRepository.fetchActivities() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("ActivitiesContainer")
        val assigned = { all(activity.supportFragmentManager).filterIsInstance<AssignedActivitiesFragment>().firstOrNull { (it.adapter?.itemCount ?: 0) > 0 } }
        assertTrue(idleUntil { assigned() != null })
        val container = activity.supportFragmentManager.findFragmentByTag("ActivitiesContainer") as ActivitiesContainerFragment
        val binding = container.binding!!
        val list = assigned()!!.binding!!.list
        testsupport.layOut(list)

        // The counter's second icon opens the chip filter.
        val chipIcon = assigned()!!.binding!!.counterView.binding.iconB
        assertTrue(chipIcon.isShown)
        chipIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((assigned()!!.childFragmentManager.findFragmentByTag("DateFChipFilterViewFilterView") as filter.FilterFragment).dialog!!.isShowing)
        container.searchView!!.setQuery("módem", true)
        assertTrue(idleUntil { assigned()?.adapter?.currentList?.map { (it as app.activity3.ActivityUi).id } == listOf(9002L) })
        // The row left shows its own tag only, not the other row's second tag.
        testsupport.layOut(list)
        val row = list.findViewHolderForAdapterPosition(0) as garvivia.ListViewHolder
        val chips = listOf(row.binding.flashLabel, row.binding.zoomLabel, row.binding.closeButton).map { it as android.widget.TextView }
        assertEquals(listOf("instalación"), chips.filter { it.visibility == View.VISIBLE }.map { it.text.toString() })
        binding.tabs.getTabAt(1)!!.view.performClick()
        val pending = { all(activity.supportFragmentManager).filterIsInstance<PendingActivitiesFragment>().firstOrNull { it.binding != null } }
        // The pending list loads as it opens: its progress goes.
        assertTrue(idleUntil { pending()?.binding?.progress?.visibility == View.GONE })
        // Back on the first tab, its screen is the one shown, not the pending list over it.
        binding.tabs.getTabAt(0)!!.view.performClick()
        assertTrue(idleUntil { container.childFragmentManager.fragments.filter { it.view?.isShown == true }.map { it.tag } == listOf("AssignedActivitiesView") })

        val toolbar = binding.toolbar
        val back = ArrayList<View>().also { toolbar.findViewsWithText(it, toolbar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        back.single().performClick()
        assertTrue(idleUntil { activity.currentRoute == "MainView" })

        val opened = { activity.navigate("ActivitiesContainer"); shadowOf(Looper.getMainLooper()).idle(); activity.supportFragmentManager.findFragmentByTag("ActivitiesContainer") as ActivitiesContainerFragment }
        assertTrue(opened().binding!!.toolbar.menu.performIdentifierAction(R.id.activities_map, 0))
        assertTrue(idleUntil { activity.currentRoute == "ActivitiesMapView" })
        assertTrue(opened().binding!!.toolbar.menu.performIdentifierAction(R.id.folios_today, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val today = activity.supportFragmentManager.findFragmentByTag("FoliosView") as app.folios.FoliosFragment
        assertEquals(1, today.requireArguments().getInt("folio_type"))
        assertTrue(today.binding!!.toolbar.menu.performIdentifierAction(R.id.folios_all, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, (activity.supportFragmentManager.findFragmentByTag("FoliosView") as app.folios.FoliosFragment).requireArguments().getInt("folio_type"))
    }
}
