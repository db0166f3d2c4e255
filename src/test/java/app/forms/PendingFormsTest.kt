package app.forms

import androidx.test.core.app.ApplicationProvider
import app.forms.draft.SubFormDraft
import com.solbeno.comunicacionubiqo.App
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import di.createCapturedFormRepository
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import testsupport.StandInBackend

/** The pending tab: an incomplete capture is listed, found by name, and its upload marks it synced. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PendingFormsTest {
    @get:Rule
    val backend = StandInBackend()
    private lateinit var app: App

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
    }

    /** Runs the block off the main thread while the main looper (the view model's main dispatcher) runs here. */
    private fun <T> onIo(block: suspend CoroutineScope.() -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { withTimeout(60_000) { block() } }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun anIncompleteCaptureIsListedAndUploaded() = onIo {
        val graph = app.mainComponent
        graph.accountRepository.signUp("ana", "campo", "1234")
        graph.createCapturedFormRepository().fetchForms(true)
        // One sub-form of "Inspección de sitio" captured; the form stays incomplete.
        val now = LocalDateTime.now()
        graph.subFormRepository.syncSubFormDraft(
            SubFormDraft("cap-1", 10L, 101L, 0L, "Datos generales", "u-ana", 0, 0, now, now, SubFormStatus.COMPLETE)
        )
        val viewModel = graph.viewModelFactory.create(SyncViewModel::class.java)

        val listed = async(start = CoroutineStart.UNDISPATCHED) { viewModel.flow.first() }
        viewModel.reload()
        val pending = listed.await().map { it as forms.ui.PendingFormUi }
        assertEquals(listOf("cap-1"), pending.map { it.captureId })
        assertEquals("Inspección de sitio", pending.single().name)

        val found = async(start = CoroutineStart.UNDISPATCHED) { viewModel.flow.first() }
        viewModel.searchAndEmit("Entrega")
        assertTrue(found.await().isEmpty())

        // Upload: each captured sub-form goes through the field stores, then the capture leaves the
        // pending list.
        var done = false
        val reloaded = async(start = CoroutineStart.UNDISPATCHED) { viewModel.flow.first() }
        viewModel.saveForm("cap-1") { done = true }
        assertTrue(done)
        assertTrue(reloaded.await().isEmpty())
        assertTrue(graph.database.getCapturedSubFormDao().findByCaptureId("cap-1").isEmpty())
    }
}
