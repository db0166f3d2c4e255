package app.ui.events

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StandInBackend

/** Job 8: the device-info screen shows the signed-in device's alias and version; its refresh button reads them again. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoViewTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun showsTheSignedInDevice() {
        val app = ApplicationProvider.getApplicationContext<App>()
        testsupport.loginAsAna(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("DeviceInfoView")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("DeviceInfoView") as DeviceInfoFragment

        val text = { screen.binding?.getInfoText()?.text?.toString().orEmpty() }
        testsupport.idleUntil(15_000) { text().contains("campo") }
        assertTrue(text(), text().contains("campo"))
        // The manifest's version: code 1, name 1.0.
        assertTrue(text(), text().contains("1 (1.0)"))

        app.mainComponent.database.openHelper.writableDatabase.execSQL("UPDATE Account SET alias = ?", arrayOf("campo-2"))
        screen.binding!!.getStatusBinding().refreshButton.performClick()
        testsupport.idleUntil(15_000) { text().contains("campo-2") }
        assertTrue(text(), text().contains("campo-2"))
    }
}
