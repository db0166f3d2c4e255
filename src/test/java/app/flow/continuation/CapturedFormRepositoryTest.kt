package app.flow.continuation

import androidx.room.Room
import app.network.ApiClientFactory
import coroutine2.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandInBackend

/** The assigned forms, fetched for the signed-in device from the stand-in and stored in Room. */
@RunWith(RobolectricTestRunner::class)
class CapturedFormRepositoryTest {
    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server
    private val db get() = backend.db
    private val api = ApiClientFactory()

    @Test
    fun fetchesTheAssignedFormsOfTheSignedInDevice() = runBlocking<Unit> {
        backend.signUp(api)
        val formRepository = backend.formRepository()
        val forms = CapturedFormRepository(
            db.getAccountDao(), db.getCapturedFormDao(), AppDatabase(db), formRepository, api
        ).fetchForms(true)
        assertEquals(listOf(10L, 20L), forms.map { it.id }.sorted())
        assertEquals(1, server.state().requests().count { it == "GET /v1/Evidence/FormulariosDinamicos/101/InfoCatalogo" })
        // Stored: the repository's local list now holds them too.
        assertEquals(2, formRepository.getAllForms().size)
    }
}
