package app.activities

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StandInBackend

/** Job 23 from its screen: the map opened in its host lists the synced activities. */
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
        activity.navigate("ActivitiesMapView")
        val map = { activity.supportFragmentManager.findFragmentByTag("ActivitiesMapView")?.childFragmentManager?.fragments?.filterIsInstance<ActivitiesMapFragment>()?.firstOrNull() }
        val end = System.currentTimeMillis() + 15_000
        while ((map()?.resultLauncher?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue((map()?.resultLauncher?.itemCount ?: 0) > 0)
    }
}
