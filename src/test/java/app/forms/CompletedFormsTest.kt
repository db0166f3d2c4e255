package app.forms

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.entity2.BasicEntity
import app.forms.draft.SubFormDraft
import app.network.ServerHost
import com.solbeno.comunicacionubiqo.App
import com.solbeno.domain.models.forms.FormStatus
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import di.createCapturedFormRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer
import syncservice.SynFormsService
import java.time.LocalDateTime

/** The completed tab and the submission detail of a sent form. */
@RunWith(RobolectricTestRunner::class)
class CompletedFormsTest {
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
    fun aCompletedFormAndItsDetailAreListed() = runBlocking(Dispatchers.IO) { withTimeout(60_000) {
        val graph = app.mainComponent
        graph.accountRepository.signUp("ana", "campo", "1234")
        graph.createCapturedFormRepository().fetchForms(true)
        // "Inspección de sitio": its first sub-form captured and sent, then the form completed.
        val now = LocalDateTime.now()
        graph.subFormRepository.syncSubFormDraft(
            SubFormDraft("cap-9", 10L, 101L, 0L, "Datos generales", "u-ana", 0, 0, now, now, SubFormStatus.SENT)
        )
        graph.database.getBasicDao().insert(BasicEntity("4", "Bueno", 101L, "cap-9", "u-ana", 0.0, 0.0, 1002, 1))
        assertTrue(graph.subFormRepository.markFormComplete(10L, "cap-9", 0L))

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
        val basics = (values.await() as List<*>).filterIsInstance<BasicEntity>()
        assertEquals(listOf("Bueno"), basics.map { it.response })
    } }
}
