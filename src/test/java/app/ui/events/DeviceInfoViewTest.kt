package app.ui.events

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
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

    @Test
    fun openingTheScreenBeforeAnyDeviceIsSignedInDoesNotCrashTheApp() {
        val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, error -> crashes.add(error) }
        try {
            // A fresh install, never signed in: no installation record, so reading the account with its profile fails.
            val app = ApplicationProvider.getApplicationContext<App>()
            runBlocking(Dispatchers.IO) { app.mainComponent.database.clearAllTables() }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.navigate("DeviceInfoView")
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.supportFragmentManager.findFragmentByTag("DeviceInfoView") as DeviceInfoFragment

            // The view model's jobs: the load, then the two socket collectors, which stay; the load has ended when two are left.
            val jobs = screen.viewModel.viewModelScope.coroutineContext.job
            testsupport.idleUntil(15_000) { jobs.children.count() == 2 }
            // Crashes from the app's own code (Firebase's stand-ins throw on their own threads too).
            val appCrashes = crashes.filter { error -> error.stackTrace.any { it.className.startsWith("app.") } }
            assertTrue(appCrashes.joinToString { "$it at ${it.stackTrace[0]}" }, appCrashes.isEmpty())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
