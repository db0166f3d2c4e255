package app.telvonex

import android.content.Intent
import android.net.Uri
import app.forms.draft.SubFormDraft
import app.payload.CodePayload
import app.signature.SignaturePayload
import com.solbeno.domain.models.forms.FormStatus
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import com.solbeno.presentation.services.AppService
import di.createCapturedFormRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import photo.PhotoPayload
import testsupport.SignedInService
import testsupport.StandInBackend
import java.io.File
import java.time.LocalDateTime

/**
 * Job 19: a completed form with a photo, a signature and a bar code, handed to the service as the
 * sub-forms screen hands it: the three files go to S3, then each sub-form and the completion reach the server.
 */
@RunWith(RobolectricTestRunner::class)
class CompletedFormUploadTest {
    @get:Rule(order = 0)
    val backend = StandInBackend()
    @get:Rule(order = 1)
    val session = SignedInService(backend, clearDatabase = true)
    private val server get() = backend.server
    private val app get() = session.app

    @After
    fun tearDown() = runBlocking(Dispatchers.IO) { app.mainComponent.database.clearAllTables() }

    private fun file(dir: String, name: String, seed: Int) =
        File(app.filesDir, "$dir/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3000) { (it * seed).toByte() }) }

    @Test
    fun aCompletedFormWithAPhotoASignatureAndACodeReachesTheServer() {
        val graph = app.mainComponent
        val photo = file("Photos", "1700000000001.jpg", 3)
        val signature = file("Signatures", "firma-1.png", 5)
        val code = file("codes", "7501234567890.png", 7)
        runBlocking(Dispatchers.IO) {
            graph.createCapturedFormRepository().fetchForms(true)
            // What the capture screens save for "Inspección de sitio": the draft, then the payload into its field store.
            val repository = graph.subFormRepository
            val payloads = listOf(
                102L to PhotoPayload(Uri.fromFile(photo), "Fachada principal", 102L, "cap-u", "", "", true, 19.4, -99.1, true),
                104L to SignaturePayload(Uri.fromFile(signature), 104L, "cap-u", "", "", false, 19.4, -99.1, true),
                106L to CodePayload("7501234567890", "MANUAL", Uri.fromFile(code), 106L, "cap-u", "", "", false, 19.4, -99.1, true, 4),
            )
            for ((subFormId, payload) in payloads) {
                val now = LocalDateTime.now()
                repository.syncSubFormDraft(
                    SubFormDraft.Builder().formId(10L).subFormId(subFormId).captureId("cap-u").createdAt(now).updatedAt(now).status(SubFormStatus.COMPLETE).build()
                )
                repository.syncFormChanges(payload)
            }
            assertTrue(repository.markFormComplete(10L, "cap-u", 0L))
        }

        // The sub-forms screen's button hands the completed capture to the service.
        val intent = Intent(app, AppService::class.java).setAction(AppService.ACTION_SENT_FORM_DATA_BY_CAPTURE_ID).putExtra("form_capture_id", "cap-u")
        session.start(intent)
        testsupport.idleUntil(60_000) { server.state().completed().isNotEmpty() }

        val captures = server.state().captures().associateBy { it.subFormId() }
        assertEquals(setOf(102L, 104L, 106L), captures.keys)
        // Each payload names the object its file was uploaded under.
        val keys = server.state().objects().associate { it.key() to it.bytes() }
        for ((subFormId, bytes) in listOf(102L to photo.readBytes(), 104L to signature.readBytes(), 106L to code.readBytes())) {
            val key = keys.keys.single { captures[subFormId]!!.data().toString().contains(it) }
            assertArrayEquals(bytes, keys[key])
        }
        assertEquals("cap-u", server.state().completed().single()["idGrupo"])
        // The code's row keeps its upload's progress.
        val codeRow = { runBlocking(Dispatchers.IO) { graph.database.getCodeDao().getCodes(106L, "cap-u", "") } }
        testsupport.idleUntil(30_000) { codeRow()?.totalBytes == 3000L }
        assertEquals(3000L, codeRow()!!.totalBytes)
        val form = graph.database.getCapturedFormDao()
        val sent = { runBlocking(Dispatchers.IO) { form.findByCaptureId("cap-u")!!.status } }
        testsupport.idleUntil(30_000) { sent() == FormStatus.SENT }
        assertEquals(FormStatus.SENT, sent())
    }
}
