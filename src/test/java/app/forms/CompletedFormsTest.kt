package app.forms

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.entity2.BasicEntity
import app.forms.ui2.FormSubmissionDetailView
import app.navigation.RouterFragment
import app.forms.draft.SubFormDraft
import app.telvonex.TelvoNexManager
import com.solbeno.comunicacionubiqo.App
import com.solbeno.domain.models.forms.FormStatus
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import com.solbeno.presentation.MainActivity
import di.AppComponent
import di.createCapturedFormRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import subform.review.SubTelvoNexTrackingUi
import sync.SubformViewHolder
import syncservice.SynFormsService
import java.time.LocalDateTime
import testsupport.StandInBackend

/** The completed tab and the submission detail of a sent form. */
@RunWith(RobolectricTestRunner::class)
class CompletedFormsTest {
    @get:Rule
    val backend = StandInBackend()
    private lateinit var app: App

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
    }

    /** "Inspección de sitio": its first sub-form captured and sent, then the form completed. */
    private suspend fun completeCapture(graph: AppComponent) {
        graph.accountRepository.signUp("ana", "campo", "1234")
        graph.createCapturedFormRepository().fetchForms(true)
        val now = LocalDateTime.now()
        graph.subFormRepository.syncSubFormDraft(
            SubFormDraft("cap-9", 10L, 101L, 0L, "Datos generales", "u-ana", 0, 0, now, now, SubFormStatus.SENT)
        )
        graph.database.getBasicDao().insert(BasicEntity("4", "Bueno", 101L, "cap-9", "u-ana", 0.0, 0.0, 1002, 1))
        assertTrue(graph.subFormRepository.markFormComplete(10L, "cap-9", 0L))
    }

    @Test
    fun aCompletedFormAndItsDetailAreListed() = runBlocking(Dispatchers.IO) { withTimeout(60_000) {
        val graph = app.mainComponent
        completeCapture(graph)

        // The sync service is only followed for its events, which this test does not send.
        val service = object : SynFormsService {}
        val list = SynFormsViewModel(graph.dispatchers, graph.createCapturedFormRepository(), service)
        val completed = async(start = CoroutineStart.UNDISPATCHED) { list.synForms.first() }
        list.fetchData()
        val form = completed.await().single()
        assertEquals("cap-9", form.captureId)
        assertEquals("Inspección de sitio", form.name)
        assertEquals(FormStatus.COMPLETE, form.status)
        assertEquals(1, form.sent)

        val detail = SynFormsViewModel2(graph.dispatchers, graph.subFormRepository, service)
        val values = async(start = CoroutineStart.UNDISPATCHED) { detail.flow.first() }
        detail.fetchList(form.captureId)
        val row = values.await().single() as SubTelvoNexTrackingUi
        assertEquals("Datos generales", row.name)
        assertEquals(SubFormStatus.SENT, row.status)
    } }

    @Test
    fun theDetailRouteShowsTheSentSubForm() {
        val graph = app.mainComponent
        runBlocking(Dispatchers.IO) { completeCapture(graph) }
        // The detail follows the app's sync service (TelvoNexManager), whose events make it list the capture again.
        val manager = graph.synFormsService
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        RouterFragment.navigate(activity, "FormSubmissionDetailView", false, "cap-9", 6)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.supportFragmentManager.findFragmentByTag("FormSubmissionDetailView") as FormSubmissionDetailView
        val end = System.currentTimeMillis() + 30_000
        while ((detail.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            // A sync event makes the screen list the capture again.
            runBlocking { manager.events.emit(Unit) }
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val row = detail.binding!!.recyclerList.findViewHolderForAdapterPosition(0) as SubformViewHolder
        assertEquals("Datos generales", row.binding.name.text.toString())
    }
}
