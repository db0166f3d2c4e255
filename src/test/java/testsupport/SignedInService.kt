package testsupport

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController

/**
 * ana signed in on [backend] (a rule of lower order, so that its server is up first) with a new socket service
 * for the process; with [clearDatabase], the app's database is emptied before the sign-in. [start] runs AppService,
 * and the rule ends it, and with it the socket.
 */
class SignedInService(private val backend: StandInBackend, private val clearDatabase: Boolean = false) : ExternalResource() {
    val app: App get() = ApplicationProvider.getApplicationContext()
    var service: ServiceController<AppService>? = null

    override fun before() {
        resetSocketService()
        if (clearDatabase) runBlocking(Dispatchers.IO) { app.mainComponent.database.clearAllTables() }
        loginAsAna(app)
    }

    override fun after() = stopSocket(app, service)

    /** Starts AppService with [intent], as the app does; with [handshake], waits for the socket's first command (Q). */
    fun start(intent: Intent = Intent(app, AppService::class.java), handshake: Boolean = false): ServiceController<AppService> {
        service = Robolectric.buildService(AppService::class.java, intent).create().startCommand(0, 1)
        if (handshake) assertNotNull(awaitSent(backend.server, "Q"))
        return service!!
    }
}
