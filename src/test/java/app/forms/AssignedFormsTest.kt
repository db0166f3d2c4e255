package app.forms

import androidx.test.core.app.ApplicationProvider
import com.solbeno.comunicacionubiqo.App
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandInBackend

/** The assigned forms of the forms container: synced from the stand-in, then searched locally. */
@RunWith(RobolectricTestRunner::class)
class AssignedFormsTest {
    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server
    private lateinit var app: App

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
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
