package app.map2

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.standin.StandInMaps
import com.solbeno.comunicacionubiqo.App
import app.R
import com.solbeno.presentation.MainActivity
import di.createCapturedFormRepository
import forms.ui.FormArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StandInBackend

/** Job 22 from its screen: the detail lists the activity's group from the synced activities and marks it on the map; a picked one opens its forms, whose tap opens the sub-forms. */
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
        runBlocking(Dispatchers.IO) {
            app.mainComponent.activityRepository.fetchActivities()
            app.mainComponent.createCapturedFormRepository().fetchForms(true)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigateTo("ActivityDetailView", arguments = "9001,1")
        val detail = { activity.supportFragmentManager.findFragmentByTag("ActivityDetailView") as ActivityDetailFragment? }
        assertTrue(idleUntil { (detail()?.adapter?.itemCount ?: 0) > 0 })
        // Group 1 of ana: the two activities of the seed, in their order.
        assertEquals(listOf(9001L, 9002L), detail()!!.adapter!!.currentList.map { (it as app.activity3.ActivityUi).id })

        // The map marks the first activity of the group, the destination (the maps stand-in keeps the markers).
        val destination = LatLng(19.4326, -99.1332)
        assertTrue(idleUntil { StandInMaps.last()?.markers.orEmpty().any { it.position == destination } })

        // The address button opens the maps app on the opened activity's address.
        val maps = ComponentName("com.google.android.apps.maps", "Maps")
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        detail()!!.binding!!.leftImage.performClick()
        assertEquals("geo:19.4326,-99.1332?q=" + Uri.encode("Av. Juárez 10, Centro, CDMX"), shadowOf(activity).nextStartedActivity?.dataString)
        // The route button asks for directions from ana's position to the activity.
        activity.lastLocation = android.location.Location("gps").apply { latitude = 19.43; longitude = -99.14 }
        shadowOf(app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        detail()!!.binding!!.icon.performClick()
        assertTrue(shadowOf(activity).nextStartedActivity!!.dataString!!.startsWith("http://maps.google.com/maps?saddr=19.43,-99.14 &daddr=19.4326,-99.1332"))

        tapFirstRow(detail()!!.binding!!.list)
        assertTrue(idleUntil { activity.currentRoute == "ActivityFormsViews" })

        // The forms screen lists the picked activity's forms (9001 has form 10); a tapped form opens its sub-forms.
        val forms = { activity.supportFragmentManager.findFragmentByTag("ActivityFormsViews") as forms.PhotoFragment? }
        // The list comes 300 ms after the load (FormViewModel.retryLoad).
        assertTrue(testsupport.idleUntil(15_000, Duration.ofMillis(100)) { (forms()?.adapter?.itemCount ?: 0) > 0 })
        assertEquals(listOf(10L), forms()!!.adapter!!.currentList.map { (it as forms.ui.FormUiModel).id })
        tapFirstRow(forms()!!.requireView().findViewById(R.id.list))
        val subForms = { activity.supportFragmentManager.findFragmentByTag("SubFormsView") }
        assertTrue(idleUntil { subForms() != null })
        val opened = subForms()!!.requireArguments().getParcelable<FormArguments>("arguments")!!
        assertEquals(10L to 9001L, opened.formId to opened.activityId)
    }

    private fun tapFirstRow(list: View) {
        testsupport.layOut(list)
        (list as android.view.ViewGroup).getChildAt(0).performClick()
    }
}
