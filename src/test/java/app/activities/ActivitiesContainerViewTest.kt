package app.activities

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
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
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        list.getChildAt(0).performClick()
        assertTrue(idleUntil { activity.currentRoute == "ActivityDetailView" })
    }
}
