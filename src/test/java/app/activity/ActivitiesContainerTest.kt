package app.activity

import androidx.room.Room
import app.activity2.ActivityViewModel2
import app.coroutines.CoroutineDispatchers
import app.network.ApiClientFactory
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandInBackend

/** Assigned activities: synced from the stand-in into Room, then narrowed by the tag and date filters. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesContainerTest {
    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server
    private val db get() = backend.db
    private val api = ApiClientFactory()

    @Test
    fun listsSyncedActivitiesAndFiltersThem() = runBlocking<Unit> {
        backend.signUp(api)
        val repository = backend.activityRepository(api)
        val viewModel = ActivityViewModel2(repository, CoroutineDispatchers())

        // force:sync: one row a group of ana's open activities; the first of group 1 is a bundle.
        val synced = emitted(viewModel) { viewModel.refresh(true) }
        assertEquals(1, server.state().requests().count { it == "GET /v4/Movil/101" })
        assertEquals(listOf(1L, 2L), synced.map { it.group }.sorted())
        assertEquals(4, db.getActivityDao().getAllActivities().size)

        // The chip filter (a tag) and the date filter narrow the list.
        val tagged = emitted(viewModel) { viewModel.search("tags LIKE '%urgente%'", "", null) }
        assertEquals(listOf(9001L), tagged.map { it.id })
        val onDay = emitted(viewModel) { viewModel.search("", "", LocalDateTime.of(2025, 1, 16, 0, 0)) }
        assertEquals(listOf(9003L), onDay.map { it.id })
        // The search box.
        assertEquals(listOf(9002L), repository.searchActivities("módem").map { it.id })
    }

    private suspend fun emitted(viewModel: ActivityViewModel2, start: () -> Unit) = runBlocking {
        val next = async(start = CoroutineStart.UNDISPATCHED) { viewModel.results.first() }
        start()
        withTimeout(10_000) { next.await() }
    }
}
