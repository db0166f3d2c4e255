package app.upload

import android.location.Location
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.connectivity.ConnectionHolder
import app.entity2.PhotoEntity
import app.entity2.PoiEntity
import app.event.EventRepository
import app.mapping.DataAdapter
import app.sync3.SyncDataBuilder
import app.telvonex.TelvoNexManager
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.solbeno.comunicacionubiqo.App
import com.solbeno.domain.models.forms.FormStatus
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import di.createCapturedFormRepository
import elviren.CapturedFormEntity
import elviren.CapturedSubFormEntity
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import location.tracker.LocationService
import network.ConnectionState
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StandInBackend

/** Job 19: the photo of a captured sub-form goes to S3 (the stand-in's object store) and its row is marked uploaded. */
@RunWith(RobolectricTestRunner::class)
class EvidenceUploadTest {
    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server
    private lateinit var app: App

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
    }

    @Test
    fun aSubFormPhotoIsUploadedUnderItsCapsulasKey() {
        val graph = app.mainComponent
        val db = graph.database
        val photo = File(app.filesDir, "Photos/1700000000000.jpg")
        photo.parentFile!!.mkdirs()
        val bytes = ByteArray(4096) { (it * 7).toByte() }
        photo.writeBytes(bytes)
        val key = runBlocking(Dispatchers.IO) {
            graph.accountRepository.signUp("ana", "campo", "1234")
            graph.createCapturedFormRepository().fetchForms(true)
            db.getPhotoDao().insert(
                PhotoEntity(Uri.fromFile(photo).toString(), "", 102L, "cap-1", "", 0.0, 0.0, "p-1", "", "", 0L, 0L, 0, "", "")
            )
            val account = db.getAccountDao()
            "Capsulas/${account.getCompanyId()}-${account.getDeviceId()}-${photo.name}"
        }

        val uploader = PhotoTransferListener(db.getAccountDao(), db.getPhotoDao(), CoroutineScope(SupervisorJob() + Dispatchers.IO))
        CoroutineScope(Dispatchers.IO).launch { uploader.onPhotoSaved("cap-1") }

        // Transfer callbacks come on the main looper.
        val uploaded = { runBlocking(Dispatchers.IO) { db.getPhotoDao().queryPhoto(102L, "cap-1", "") } }
        testsupport.idleUntil(60_000) { uploaded()?.status == TransferState.COMPLETED.name }
        val stored = server.state().`object`(key)
        assertTrue("no object under $key: ${server.state().objects().map { it.key() }}", stored != null)
        assertArrayEquals(bytes, stored!!.bytes())
        val row = uploaded()!!
        assertEquals(TransferState.COMPLETED.name, row.status)
        assertEquals(key, row.s3Key)
        assertEquals(100, row.completed)
    }

    @Test
    fun aCompletedFormSendsItsSubFormThenTheCompletion() {
        val graph = app.mainComponent
        val db = graph.database
        val now = LocalDateTime.now()
        runBlocking(Dispatchers.IO) {
            graph.accountRepository.signUp("ana", "campo", "1234")
            graph.createCapturedFormRepository().fetchForms(true)
            db.getCapturedFormDao().insert(CapturedFormEntity(10L, "Inspección de sitio", "cap-2", 1, 1, "", now, 0L, FormStatus.COMPLETE, now))
            db.getCapturedSubFormDao().insert(
                CapturedSubFormEntity(105L, "Ubicación", 10L, "cap-2", "", "", 19.4, -99.1, now, now, SubFormStatus.COMPLETE, 5, 6)
            )
            db.getPoiDao().insert(PoiEntity("Entrada norte", "", 105L, "cap-2", "", 19.4, -99.1))
        }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val uploaders = List(4) { PhotoTransferListener(db.getAccountDao(), db.getPhotoDao(), scope) }
        val here = object : LocationService {
            override val locationEvents = MutableSharedFlow<Location?>()
            override val permissionGranted = MutableSharedFlow<Boolean?>()
            override val requestEvents = MutableSharedFlow<Any?>()
            override val intervalMs = MutableStateFlow(5000L)
            override var lastLocation = Location("").apply { latitude = 19.4; longitude = -99.1 }
            override fun setUpdateInterval(intervalMs: Long) {}
            override suspend fun fetchCurrentLocation() = lastLocation
        }
        val manager = TelvoNexManager(
            db.getAccountDao(), db.getCapturedFormDao(), db.getCapturedSubFormDao(), SyncDataBuilder(db), graph.apiProvider,
            scope, db.getSettingsDao(), object : ConnectionHolder { override val status = ConnectionState.WIFI },
            uploaders[0], uploaders[1], uploaders[2], uploaders[3], EventRepository(app), here, DataAdapter(),
            dagger.Lazy { error("the form sync does not use the activity status service") }
        )

        manager.startSync("cap-2")

        testsupport.idleUntil(30_000) { server.state().completed().isNotEmpty() }
        val capture = server.state().captures().single()
        assertEquals(105L, capture.subFormId())
        assertEquals("cap-2", capture.captureId())
        assertEquals("Entrada norte", capture.data()["Observaciones"])
        val completed = server.state().completed().single()
        assertEquals("cap-2", completed["idGrupo"])
        assertEquals(1L, completed["subformularios"])
        val status = { runBlocking(Dispatchers.IO) { db.getCapturedFormDao().findByCaptureId("cap-2")!!.status } }
        testsupport.idleUntil(30_000) { status() == FormStatus.SENT }
        assertEquals(FormStatus.SENT, status())
    }
}
