package ui.main

import android.os.Looper
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.SignedInService
import testsupport.StandInBackend

/** Job 5: the main view's status icon and text follow the command socket: online once it connects, offline once it closes. */
@RunWith(RobolectricTestRunner::class)
class ConnectionStatusTest {
    @get:Rule(order = 0)
    val backend = StandInBackend()
    @get:Rule(order = 1)
    val session = SignedInService(backend, clearDatabase = true)
    private val app get() = session.app
    private var screen: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The main view's model stops following the process-wide socket with the activity.
        screen?.pause()?.stop()?.destroy()
    }

    private fun awaitTitle(main: FormViewModel, text: String): String {
        testsupport.idleUntil(15_000) { main.binding!!.tvTitle.text.toString() == text }
        return main.binding!!.tvTitle.text.toString()
    }

    @Test
    fun theStatusFollowsTheSocket() {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen!!.get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = activity.supportFragmentManager.findFragmentByTag("MainView") as FormViewModel

        session.start()
        assertEquals(app.getString(R.string.status_online), awaitTitle(main, app.getString(R.string.status_online)))
        assertEquals(R.drawable.ic_status_online, shadowOf(main.binding!!.networkStatusIcon.drawable).createdFromResId)

        // The stand-in answers each command at once, and each answer reports the socket online again: the service
        // ends once the server has had no command for a second. An answer still being handed on as the socket closes
        // is cancelled, and kotlinx.coroutines' SharedFlow with no buffer then loses the offline status emitted after
        // it (Kotlin/kotlinx.coroutines#4681), which the main view would never show. The database starts empty, as
        // commands an earlier test left queued would be sent as the socket opens, and their answers could come later.
        // Activity recognition is stopped first: stopping it can send an RAC, which the service's end would otherwise
        // send just before it closes the socket.
        session.service!!.get().activityRecognition.stopUpdates()
        var commands = -1
        var quietSince = 0L
        testsupport.idleUntil(15_000) {
            val now = backend.server.state().commands().size
            if (now != commands) { commands = now; quietSince = System.currentTimeMillis() }
            System.currentTimeMillis() - quietSince > 1_000
        }
        session.service!!.destroy()
        session.service = null
        assertEquals(app.getString(R.string.status_offline), awaitTitle(main, app.getString(R.string.status_offline)))
    }
}
