package app.folios

import app.coroutine.resume.FolioRepository
import app.coroutines.CoroutineDispatchers
import app.network.ApiClientFactory
import app.photosync.FoliosViewModel
import app.photosync.fetchAllFolios
import app.photosync.fetchTodayFolios
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandInBackend

/** The folios list: all of them fetched from the stand-in, today's, and one day through the date filter. */
@RunWith(RobolectricTestRunner::class)
class FoliosViewTest {
    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server
    private val db get() = backend.db
    private val api = ApiClientFactory()

    @Test
    fun listsFoliosAndFiltersThemByDate() = runBlocking<Unit> {
        backend.signUp(api)
        val viewModel = FoliosViewModel(CoroutineDispatchers(), FolioRepository(db.getFolioDao(), db.getAccountDao(), api))

        val all = emitted(viewModel) { fetchAllFolios(viewModel, true) }
        assertEquals(listOf("250111120000-20-101", "250110093000-10-101"), all.map { it.folio })
        assertEquals(1, server.state().requests().count { it == "GET /v2/Folios/101" })
        assertEquals(9001, all.last().serviceInfo?.id)

        assertEquals(emptyList<Any>(), emitted(viewModel) { fetchTodayFolios(viewModel, false) })

        emitted(viewModel) { fetchAllFolios(viewModel, false) }
        val day = Date.from(LocalDate.of(2025, 1, 10).atStartOfDay(ZoneId.systemDefault()).toInstant())
        assertEquals(listOf("250110093000-10-101"), emitted(viewModel) { viewModel.filterByDate(day) }.map { it.folio })
    }

    private suspend fun emitted(viewModel: FoliosViewModel, start: suspend () -> Unit) = runBlocking {
        val next = async(start = CoroutineStart.UNDISPATCHED) { viewModel.foliosFlow.first() }
        start()
        next.await()
    }
}
