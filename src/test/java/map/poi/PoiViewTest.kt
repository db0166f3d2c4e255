package map.poi

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.standin.StandInMaps
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import testsupport.StandInBackend

/** Job 24, the POI view from its screen: the phone's position, its address on the card, a marker and a circle there. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PoiViewTest.OneAddressGeocoder::class])
class PoiViewTest {
    @get:Rule
    val backend = StandInBackend()

    /** The geocoder service: every position is "Av. Juárez 10, Centro, CDMX". */
    @Implements(Geocoder::class)
    class OneAddressGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
            listOf(Address(Locale.getDefault()).apply { setAddressLine(0, "Av. Juárez 10, Centro, CDMX") })
    }

    @Test
    fun theScreenShowsTheAddressAndMarksThePosition() {
        val app = ApplicationProvider.getApplicationContext<App>()
        testsupport.loginAsAna(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.4326; longitude = -99.1332; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main activity's last position, as its location collector (app.background.LocationCollector) keeps it.
        activity.lastLocation = fix
        activity.navigate("PoiView")
        val poi = { activity.supportFragmentManager.findFragmentByTag("PoiView") as PoiFragment? }
        assertTrue(testsupport.idleUntil(15_000) { StandInMaps.last()?.circles?.isNotEmpty() == true && poi()?.binding?.titleText?.text?.toString() == "Av. Juárez 10, Centro, CDMX" })
        val map = StandInMaps.last()!!
        val here = LatLng(19.4326, -99.1332)
        assertEquals(listOf(here), map.markers.map { it.position })
        assertEquals(here, map.circles.single().center)
        assertEquals(here, map.camera.target)
        // The address card fades in as the camera moves there (the map's camera-move listener).
        val card = poi()!!.binding!!.card
        assertTrue(testsupport.idleUntil(5_000, java.time.Duration.ofMillis(50)) { card.alpha == 1f })
    }
}
