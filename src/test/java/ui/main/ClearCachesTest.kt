package ui.main

import android.os.Looper
import app.ui.forms.AuthViewModel
import app.ui.forms.FormDetailFragment
import com.solbeno.presentation.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Job 5: the menu's clear-caches entry shows its notice, whose button deletes the app's caches. */
@RunWith(RobolectricTestRunner::class)
class ClearCachesTest {

    private fun idleUntil(condition: () -> Boolean) { testsupport.idleUntil(10_000, Duration.ofMillis(100), condition) }

    @Test
    fun theNoticeButtonDeletesTheCaches() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val cached = File(activity.cacheDir, "tile.png").apply { writeText("x") }
        val main = activity.supportFragmentManager.findFragmentByTag("MainView") as FormViewModel

        main.binding!!.getFirstTabButton().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = main.childFragmentManager.findFragmentByTag("MenuDialog") as FormDetailFragment
        idleUntil { (menu.adapter?.itemCount ?: 0) > 0 }
        val list = menu.binding!!.values
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { main.childFragmentManager.findFragmentByTag("ActionDialog") != null }
        val notice = main.childFragmentManager.findFragmentByTag("ActionDialog") as AuthViewModel
        idleUntil { notice.binding?.btnContainer?.childCount == 1 }

        notice.binding!!.btnContainer.getChildAt(0).performClick()
        idleUntil { !cached.exists() }
        assertFalse(cached.exists())
        // The notice turns into the "cache cleared" message and closes.
        idleUntil { notice.dialog?.isShowing != true }
        assertFalse(notice.dialog?.isShowing == true)
    }
}
