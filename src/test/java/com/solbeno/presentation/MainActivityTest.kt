package com.solbeno.presentation

import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import app.navigation.RouterFragment
import com.solbeno.presentation.ui.customs.NotifyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main activity opens the main view by its route and shows its messages in the toast card. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun opensTheMainViewAndShowsAnError() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RouterFragment.MAIN_VIEW, activity.currentRoute)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(RouterFragment.MAIN_VIEW))

        activity.showError("Sin conexión")
        val toast = activity.findViewById<NotifyView>(R.id.toast)
        val message = toast.findViewById<AppCompatTextView>(R.id.messageView)
        assertEquals("Sin conexión", message.text.toString())
    }
}
