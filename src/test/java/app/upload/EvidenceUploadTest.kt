package app.upload

import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.entity2.PhotoEntity
import app.network.ServerHost
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.solbeno.comunicacionubiqo.App
import di.createCapturedFormRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/** Job 19: the photo of a captured sub-form goes to S3 (the stand-in's object store) and its row is marked uploaded. */
@RunWith(RobolectricTestRunner::class)
class EvidenceUploadTest {
    private lateinit var server: StubServer
    private lateinit var app: App

    @Before
    fun setUp() {
        server = StubServer().start(0)
        System.setProperty(ServerHost.SERVER_PROPERTY, server.url())
        app = ApplicationProvider.getApplicationContext()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // The S3 client is app-wide: a client of an earlier test points at that test's server.
        Dispatchers2.s3Client = null
        Dispatchers2.transferUtility = null
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerHost.SERVER_PROPERTY)
        server.close()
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
        var row: PhotoEntity? = null
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            row = runBlocking(Dispatchers.IO) { db.getPhotoDao().queryPhoto(102L, "cap-1", "") }
            if (row?.status == TransferState.COMPLETED.name) break
            Thread.sleep(100)
        }
        val stored = server.state().`object`(key)
        assertTrue("no object under $key: ${server.state().objects().map { it.key() }}", stored != null)
        assertArrayEquals(bytes, stored!!.bytes())
        assertEquals(TransferState.COMPLETED.name, row!!.status)
        assertEquals(key, row.s3Key)
        assertEquals(100, row.completed)
    }
}
