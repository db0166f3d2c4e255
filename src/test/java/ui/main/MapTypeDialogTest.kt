package ui.main

import android.os.Looper
import app.ui.forms.MapTypeSelectorDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.standin.StandInMaps
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.stringPreferencesKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 8: the main view's map-type icon opens the map-type selector; a pick is stored as the map type, which the main view's map shows. */
@RunWith(RobolectricTestRunner::class)
class MapTypeDialogTest {

    private fun idleUntil(condition: () -> Boolean) { testsupport.idleUntil(10_000, Duration.ofMillis(100), condition) }

    @Test
    fun theSatellitePickIsStored() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = activity.supportFragmentManager.findFragmentByTag("MainView") as FormViewModel

        main.binding!!.ic_detail_map_type.performClick()
        idleUntil { main.childFragmentManager.findFragmentByTag("MapTypeSelectorDialog") != null }
        val selector = main.childFragmentManager.findFragmentByTag("MapTypeSelectorDialog") as MapTypeSelectorDialog
        idleUntil { selector.view?.findViewById<android.view.View>(R.id.container_satellite)?.hasOnClickListeners() == true }

        selector.requireView().findViewById<android.view.View>(R.id.container_satellite).performClick()
        val mapType = { runBlocking { main.viewModel.appPreferences.read(stringPreferencesKey("map_type")) } }
        idleUntil { mapType() == "2" }
        assertEquals("2", mapType())
        // The main view opened again puts a new map, on the picked type.
        val maps = StandInMaps.maps.size
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { StandInMaps.maps.size > maps && StandInMaps.last().mapType == GoogleMap.MAP_TYPE_SATELLITE }
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, StandInMaps.last().mapType)
    }
}
