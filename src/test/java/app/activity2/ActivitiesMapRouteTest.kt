package app.activity2

import app.coroutines.CoroutineDispatchers
import app.network.ApiClientFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandInBackend

/** The activities map's routes: the server's encoded polylines, stored on sync and decoded into points. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesMapRouteTest {
    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server
    private val db get() = backend.db
    private val api = ApiClientFactory()

    @Test
    fun decodesTheSyncedRoutesIntoPoints() = runBlocking<Unit> {
        backend.signUp(api)
        val repository = backend.activityRepository(api)
        repository.fetchActivities()
        // The map's markers: ana's four open activities.
        assertEquals(listOf(9001L, 9002L, 9003L, 9006L), repository.getRouteActivities().map { it.id }.sorted())

        val routes = PolylineDecoder(RouteViewModel(repository, CoroutineDispatchers())).invokeSuspend(this).map { it.second }
        // Group 1: from 9001 through 9002's waypoints to 9002 (group 2's runs through its two activities only).
        val route = routes.single { it.size > 2 }
        assertEquals(19.4326, route.first().latitude, 1e-5)
        assertEquals(-99.1332, route.first().longitude, 1e-5)
        assertEquals(19.418, route.last().latitude, 1e-5)
        assertEquals(-99.161, route.last().longitude, 1e-5)
        assertTrue(route.size >= 4)
    }
}
