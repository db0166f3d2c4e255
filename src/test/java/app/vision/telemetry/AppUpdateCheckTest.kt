package app.vision.telemetry

import com.google.firebase.firestore.Source
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandInBackend

/**
 * The update check reads the current update record from the stand-in backend (GET /AppUpdate),
 * the way UpdateCheckCoroutine asks for it.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateCheckTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun readsTheUpdateRecordFromTheServer() = runBlocking {
        val snapshot = AppContainer.getInstance().updateReference().a().get(Source.SERVER).await()

        assertTrue(snapshot.exists())
        val update = snapshot.a<Map<String, Any?>>()!!
        assertEquals("1.2.0", update["version_name"])
        assertEquals(120.0, update["version_number"])
        assertEquals(listOf(1.0), update["companies"])
        assertEquals(true, update["required"])
    }
}
