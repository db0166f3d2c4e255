package app.forms

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.network.ServerHost
import com.solbeno.comunicacionubiqo.App
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** The assigned forms of the forms container: synced from the stand-in, then searched locally. */
@RunWith(RobolectricTestRunner::class)
class AssignedFormsTest {
    private lateinit var server: StubServer
    private lateinit var app: App

    @Before
    fun setUp() {
        server = StubServer().start(0)
        System.setProperty(ServerHost.SERVER_PROPERTY, server.url())
        app = ApplicationProvider.getApplicationContext()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerHost.SERVER_PROPERTY)
        server.close()
    }

    @Test
    fun theAssignedFormsAreSyncedAndSearched() = runBlocking(Dispatchers.IO) {
        app.mainComponent.accountRepository.signUp("ana", "campo", "1234")
        val viewModel = app.mainComponent.viewModelFactory.create(FormsViewModel::class.java)

        val synced = async(start = CoroutineStart.UNDISPATCHED) { viewModel.flow.first() }
        viewModel.loadAndEmit(true)
        assertEquals(listOf("Entrega de equipo", "Inspección de sitio"), synced.await().map { it.name }.sorted())
        assertEquals(1, server.state().requests().count { it == "GET /v1/Evidence/FormulariosDinamicos/101/InfoCatalogo" })

        val found = async(start = CoroutineStart.UNDISPATCHED) { viewModel.flow.first() }
        viewModel.searchForms("Entrega")
        assertEquals(listOf("Entrega de equipo"), found.await().map { it.name })
    }
}
