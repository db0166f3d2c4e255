package app.activities

import android.location.Location
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.standin.StandInMaps
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.time.Duration
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StandInBackend

/** Job 23 from its screen: the map opened in its host lists the synced activities, draws their routes and clusters close markers. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesMapViewTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun theMapListsTheSyncedActivities() {
        val app = ApplicationProvider.getApplicationContext<App>()
        testsupport.loginAsAna(app)
        runBlocking(Dispatchers.IO) { app.mainComponent.activityRepository.fetchActivities() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ana is in the city centre, near her four activities.
        activity.lastLocation = Location("gps").apply { latitude = 19.43; longitude = -99.14 }
        activity.navigate("ActivitiesMapView", addToBackStack = true)
        val map = { activity.supportFragmentManager.findFragmentByTag("ActivitiesMapView")?.childFragmentManager?.fragments?.filterIsInstance<ActivitiesMapFragment>()?.firstOrNull() }
        testsupport.idleUntil(15_000) { (map()?.resultLauncher?.itemCount ?: 0) > 0 }
        assertTrue((map()?.resultLauncher?.itemCount ?: 0) > 0)
        // A row's two buttons are labelled; the first opens the maps app on the activity's address.
        val list = map()!!.requireView().findViewById<android.view.ViewGroup>(com.solbeno.presentation.R.id.route_list)
        testsupport.layOut(list)
        val address = list.getChildAt(0).findViewById<android.widget.TextView>(com.solbeno.presentation.R.id.map_address)
        assertEquals(app.getString(com.solbeno.presentation.R.string.open_address_in_maps), address.text.toString())
        assertEquals(app.getString(com.solbeno.presentation.R.string.route_to_activity), list.getChildAt(0).findViewById<android.widget.TextView>(com.solbeno.presentation.R.id.reference_text).text.toString())
        val maps = android.content.ComponentName("com.google.android.apps.maps", "Maps")
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.packageManager).addIntentFilterForActivity(maps, android.content.IntentFilter(android.content.Intent.ACTION_VIEW).apply { addCategory(android.content.Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        address.performClick()
        assertTrue(shadowOf(activity).nextStartedActivity!!.dataString!!.startsWith("geo:"))
        // The routes from the stand-in, decoded and drawn on the map (the maps stand-in keeps the polylines).
        val route = { StandInMaps.last()?.polylines.orEmpty().flatMap { it.points }.any { abs(it.latitude - 19.427) < 1e-5 && abs(it.longitude + 99.142) < 1e-5 } }
        assertTrue(testsupport.idleUntil(15_000) { route() })
        // Once the markers are in and the camera is idle again (ana pans the map), the five close
        // markers (her four activities and herself) are one cluster marker on the map.
        assertTrue(testsupport.idleUntil(15_000) { map()?.clusterManager?.algorithm?.items?.size == 5 })
        map()!!.googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(19.43, -99.14)))
        val clustered = { map()?.clusterManager?.clusterMarkerCollection?.markers?.size == 1 && StandInMaps.last()?.markers?.size == 1 }
        assertTrue(testsupport.idleUntil(15_000, Duration.ofMillis(100)) { clustered() })
        // Its back arrow closes the map, back to the screen it was opened over.
        map()!!.requireView().findViewById<android.view.View>(com.solbeno.presentation.R.id.go_back).performClick()
        assertTrue(testsupport.idleUntil(5_000) { map() == null })
    }
}
