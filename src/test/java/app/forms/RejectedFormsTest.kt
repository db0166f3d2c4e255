package app.forms

import androidx.test.core.app.ApplicationProvider
import app.flow.continuation.RejectedTelvoNex
import com.solbeno.comunicacionubiqo.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mappers.RejectedMapper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandInBackend

/** The rejected tab: the rejections of the signed-in user come from the stand-in and are stored. */
@RunWith(RobolectricTestRunner::class)
class RejectedFormsTest {
    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server
    private lateinit var app: App

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
    }

    @Test
    fun theRejectedListComesFromTheServer() = runBlocking(Dispatchers.IO) {
        val graph = app.mainComponent
        graph.accountRepository.signUp("ana", "campo", "1234")
        val db = graph.database
        val rejected = RejectedTelvoNex(db.getAccountDao(), graph.apiProvider, RejectedMapper(), db.getRejectedSubFormDao())

        // Nothing stored yet: the tab syncs from the server.
        assertEquals(0, rejected.loadAllRejected().size)
        val list = rejected.syncValnoZo()
        assertEquals(listOf("Foto borrosa", "Falta la foto del área de cajas"), list.map { it.reasonForRejection }.sortedDescending())
        assertEquals(setOf("Foto de fachada", "Fotos del interior"), list.map { it.subFormName }.toSet())
        assertEquals(1, server.state().requests().count { it == "GET /v1/Evidence/Rechazos/101" })
        // Stored: the next start lists them without the server.
        assertEquals(2, rejected.loadAllRejected().size)
        assertEquals("Foto borrosa", rejected.findByPhotoUrl("Capsulas/1-101-fachada.jpg")?.reasonForRejection)
    }
}
