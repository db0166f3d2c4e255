package app.map2

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.standin.StandInMaps
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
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

/** Job 22 from its screen: the detail lists the activity's group from the synced activities and marks it on the map; a picked one opens its forms. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailViewTest {
    @get:Rule
    val backend = StandInBackend()

    private fun idleUntil(condition: () -> Boolean) = testsupport.idleUntil(15_000, condition = condition)

    @Test
    fun theDetailListsTheGroupAndOpensTheFormsOfAPickedActivity() {
        val app = ApplicationProvider.getApplicationContext<App>()
        runBlocking(Dispatchers.IO) { app.mainComponent.database.clearAllTables() }
        testsupport.loginAsAna(app)
        runBlocking(Dispatchers.IO) { app.mainComponent.activityRepository.fetchActivities() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigateTo("ActivityDetailView", arguments = "9001,1")
        val detail = { activity.supportFragmentManager.findFragmentByTag("ActivityDetailView") as ActivityDetailFragment? }
        assertTrue(idleUntil { (detail()?.adapter?.itemCount ?: 0) > 0 })
        // Group 1 of ana: the two activities of the seed, in their order.
        assertEquals(listOf(9001L, 9002L), detail()!!.adapter!!.currentList.map { (it as app.activity3.ActivityUi).id })

        // The map marks the first activity of the group, the destination (the maps stand-in keeps the markers).
        val destination = LatLng(19.4326, -99.1332)
        assertTrue(idleUntil { StandInMaps.last()?.markers.orEmpty().any { it.position == destination } })

        val list = detail()!!.binding!!.list
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        list.getChildAt(0).performClick()
        assertTrue(idleUntil { activity.currentRoute == "ActivityFormsViews" })
    }
}
