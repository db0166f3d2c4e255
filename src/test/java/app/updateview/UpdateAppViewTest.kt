package app.updateview

import android.content.pm.PackageInstaller
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import com.solbeno.presentation.services.AppService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import app.analytics.dataStore
import androidx.datastore.preferences.core.edit
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StandInBackend

/**
 * The update screen checks the stand-in's update record, downloads the APK it names through the
 * app's download code and hands it to a PackageInstaller session, whose result reaches AppService.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateAppViewTest {
    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server

    private fun waitFor(what: String, condition: () -> Boolean) {
        if (!testsupport.idleUntil(60_000, condition = condition)) throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun anUpdateIsDownloadedAndInstalled() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The database and the preferences outlive a test in this JVM: the update starts from none.
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            app.mainComponent.database.clearAllTables()
            app.dataStore.edit { it.clear() }
        }
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigateTo("UpdateAppView")
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.supportFragmentManager.findFragmentByTag("UpdateAppView")!!.requireView()
        val button = root.findViewById<Button>(R.id.update_button)
        val download = activity.getString(R.string.download_label)
        waitFor("the update check") { button.text == download }
        assertEquals("1.0", root.findViewById<TextView>(R.id.last_version_label).text.toString())
        assertEquals("1.2.0", root.findViewById<TextView>(R.id.second_label).text.toString())
        assertTrue(button.tag.toString().endsWith("/apk/evidence-1.2.0.apk"))

        // The screen's installer, taken before the click: the package manager makes it on first use, unlocked,
        // and a second thread asking at the same moment would get an installer of its own.
        val packageInstaller = activity.packageManager.packageInstaller
        button.performClick()
        val installer = shadowOf(packageInstaller)
        waitFor("the install session") { packageInstaller.allSessions.isNotEmpty() }
        assertTrue(server.state().requests().any { it.contains("apk/evidence-1.2.0.apk") })

        // The installer's answer goes to AppService (request 9912) once the session is committed
        // (before the commit the shadow has no receiver to answer and throws).
        val sessionId = packageInstaller.allSessions.single().sessionId
        waitFor("the commit") { runCatching { installer.setSessionSucceeds(sessionId) }.isSuccess }
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        val answer = started.first { it.component?.className == AppService::class.java.name }

        // A status the installer reports reaches the screen through AppService's stored status:
        // a failure sets the button's text anew from "install", and the button can check again.
        val installing = activity.getString(R.string.install_label)
        assertEquals(installing, button.text.toString())
        answer.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
        Robolectric.buildService(AppService::class.java, answer).create().startCommand(0, 1)
        waitFor("the install status on the screen") { button.text.toString() != installing }
        assertTrue(button.isEnabled)
    }
}
