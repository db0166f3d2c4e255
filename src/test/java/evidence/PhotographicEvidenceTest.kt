package evidence

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.camera.standin.StandInCamera
import app.camera.PhotoFragment
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.SignedInService
import testsupport.StandInBackend
import java.io.File

/** Job 20: a photo taken on the evidence screen is listed, its upload goes to S3 through the service, and the platform's verdict is shown. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotographicEvidenceTest {
    @get:Rule(order = 0)
    val backend = StandInBackend()
    @get:Rule(order = 1)
    val session = SignedInService(backend, clearDatabase = true)
    private val app get() = session.app

    @After
    fun tearDown() = StandInCamera.setImage(null)

    /** The camera may be used and sees a blue scene. */
    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        val scene = File(app.cacheDir, "scene.png")
        scene.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        StandInCamera.setImage(scene)
    }

    private fun idleUntil(condition: () -> Boolean) { testsupport.idleUntil(30_000, condition = condition) }

    private fun openScreen(): PhotoEvidenceFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("PhotographicEvidenceView")
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("PhotographicEvidenceView") as PhotoEvidenceFragment
    }

    /** The screen's button opens the camera, whose capture button takes the photo. */
    private fun takePhoto(screen: PhotoEvidenceFragment) {
        screen.listBinding!!.fab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val camera = screen.childFragmentManager.fragments.filterIsInstance<PhotoFragment>().single()
        idleUntil { camera.cameraController?.cameraProvider != null }
        camera.requireView().findViewById<View>(R.id.capture_button).performClick()
    }

    @Test
    fun aPhotoTakenOnTheScreenIsListedAndUploaded() {
        // The upload service runs, as while the app is in use (its start-up upload of pending rows finds none).
        val service = session.start(handshake = true)
        val screen = openScreen()

        takePhoto(screen)
        idleUntil { (screen.adapter?.itemCount ?: 0) > 0 }
        val dao = app.mainComponent.database.getConfigDao()
        val row = runBlocking(Dispatchers.IO) { dao.showAllEvidence() }.single()
        assertEquals("ana", row.observation)

        // The screen hands the new row to the service by itself, which uploads it and waits for the platform's verdict.
        val started = generateSequence { shadowOf(app).nextStartedService }.last { it.action == AppService.ACTION_UPLOAD_PHOTO_ID }
        service.withIntent(started).startCommand(0, 2)
        val stored = { runBlocking(Dispatchers.IO) { dao.showAllEvidence() }.single() }
        idleUntil { stored().status == TransferState.COMPLETED.name }
        val uploaded = stored()
        assertEquals(TransferState.COMPLETED.name, uploaded.status)
        assertNotNull(backend.server.state().`object`(uploaded.s3Key))
        // The list follows the upload: one row, completed, with no divider left above finished rows.
        val shown = { screen.adapter!!.currentList.map { (it as calnevex.CalneVexUi).status } }
        idleUntil { shown() == listOf(TransferState.COMPLETED.name) }
        assertEquals(listOf(TransferState.COMPLETED.name), shown())
        // The platform's verdict (IMGAZ) is shown in the verification notification.
        val verdict = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification(666)
        assertEquals(app.getString(R.string.image_accepted_msg), verdict.extras.getString(android.app.Notification.EXTRA_TEXT))
    }

    @Test
    fun aPhotoWhoseFileIsGoneDoesNotStopTheOtherPendingPhotoFromUploading() {
        val screen = openScreen()
        val dao = app.mainComponent.database.getConfigDao()
        val rows = { runBlocking(Dispatchers.IO) { dao.showAllEvidence() } }
        // Two photos are taken while the upload service is not running, so both stay pending; then the first one's file goes.
        repeat(2) { taken ->
            takePhoto(screen)
            idleUntil { rows().size > taken }
        }
        val (gone, kept) = rows()
        assertTrue(File(Uri.parse(gone.localURL).path!!).delete())

        // The service's start-up upload of pending rows passes over the photo without a file and uploads the other.
        session.start(handshake = true)
        val stored = { rows().associateBy { it.photoId } }
        idleUntil { stored().getValue(kept.photoId).status == TransferState.COMPLETED.name }
        assertEquals(TransferState.COMPLETED.name, stored().getValue(kept.photoId).status)
        assertEquals(gone, stored().getValue(gone.photoId))
        assertEquals(listOf(stored().getValue(kept.photoId).s3Key), backend.server.state().objects().map { it.key() })
    }
}
