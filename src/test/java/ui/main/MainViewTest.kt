package ui.main

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.navigation.RouterFragment
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main activity opens the main view, and its bottom navigation opens the sections. */
@RunWith(RobolectricTestRunner::class)
class MainViewTest {

    /** PoiView is another area's screen; an empty screen stands in for it when it is not registered. */
    class PoiPlaceholder : Fragment()

    private val added = !RouterFragment.routes.containsKey("PoiView")

    @After
    fun tearDown() {
        if (added) RouterFragment.routes.remove("PoiView")
    }

    @Test
    fun bottomNavigationOpensASection() {
        if (added) RouterFragment.routes["PoiView"] = { PoiPlaceholder() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val main = activity.supportFragmentManager.findFragmentByTag("MainView") as FormViewModel
        val binding = main.binding!!
        assertEquals(View.VISIBLE, binding.b_nav_principal.visibility)

        binding.b_nav_principal.selectedItemId = R.id.poiViewFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        assertEquals("PoiView", activity.currentRoute)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PoiView"))
    }

    @Test
    fun theFifthItemOpensTheSettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navigation = (activity.supportFragmentManager.findFragmentByTag("MainView") as FormViewModel).binding!!.b_nav_principal
        assertEquals(activity.getString(R.string.settings_title), navigation.menu.findItem(R.id.destAccounts).title)

        navigation.selectedItemId = R.id.destAccounts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        assertEquals("SettingsView", activity.currentRoute)
    }
}
