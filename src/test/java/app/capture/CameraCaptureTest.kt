package app.capture

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.camera.standin.StandInCamera
import androidx.test.core.app.ApplicationProvider
import app.camera.PhotoCaptionFragment
import app.camera.PhotoFragment
import app.capture2.PhotoCaptureFragment
import app.form.ui.CapturedSubFormUi
import app.presentation.SubFormsFragment
import app.scanner.ScannerFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import di.createCapturedFormRepository
import forms.ui.FormArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import photoform.HistoryFragment
import subform.SubformItemAdapter
import testsupport.StandInBackend
import java.io.File
import java.time.Duration

/** Job 14 (photo with comment, code list): the capture's own button opens the camera or the code scanner, and what it takes is saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraCaptureTest {
    @get:Rule
    val backend = StandInBackend()
    private lateinit var app: App

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        testsupport.loginAsAna(app)
        runBlocking(Dispatchers.IO) { app.mainComponent.createCapturedFormRepository().fetchForms(true) }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        StandInCamera.setImage(null)
        runBlocking(Dispatchers.IO) { app.mainComponent.database.clearAllTables() }
    }

    private fun idleUntil(condition: () -> Boolean) = assertTrue(testsupport.idleUntil(30_000, Duration.ofMillis(50), condition))

    /** The camera shows [scene]. */
    private fun showToCamera(scene: Bitmap) =
        StandInCamera.setImage(File(app.cacheDir, "scene.png").apply { outputStream().use { scene.compress(Bitmap.CompressFormat.PNG, 100, it) } })

    /** Taps sub-form [subFormId] on form [formId]'s list (capture "cap-c") and returns its capture container. */
    private fun openCapture(formId: Long, subFormId: Long): SubFormCaptureContainerFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("SubFormsView", args = FormArguments(formId, 0L, 0L, "cap-c", "", ""))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("SubFormsView") as SubFormsFragment
        val list = screen.binding!!.rvSubFormList
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter as SubformItemAdapter
        val position = (0 until adapter.itemCount).first { (adapter.currentList[it] as CapturedSubFormUi).id == subFormId }
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        var container: SubFormCaptureContainerFragment? = null
        idleUntil {
            container = screen.childFragmentManager.fragments.filterIsInstance<SubFormCaptureContainerFragment>().firstOrNull()
            container?.captureController != null
        }
        return container!!
    }

    private inline fun <reified T> SubFormCaptureContainerFragment.overlay(): T? = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun aPhotoWithItsCommentIsSaved() {
        showToCamera(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        val container = openCapture(20L, 205L)
        val screen = container.captureController as HistoryFragment
        idleUntil { screen.binding?.root?.getTag(R.id.payload) != null }

        // Camera button → camera → caption → the photo and its comment on the screen → save.
        screen.binding!!.icon.performClick()
        idleUntil { container.overlay<PhotoFragment>()?.cameraController?.cameraProvider != null }
        container.overlay<PhotoFragment>()!!.requireView().findViewById<View>(R.id.capture_button).performClick()
        idleUntil { container.overlay<PhotoCaptionFragment>()?.binding != null }
        val caption = container.overlay<PhotoCaptionFragment>()!!
        caption.binding!!.detailLabel.setText("Fachada norte")
        caption.binding!!.valueView.performClick()
        idleUntil { screen.binding!!.textArea.text.toString() == "Fachada norte" }
        container.binding!!.fab.performClick()

        val photos: com.solbeno.data.source.local.dao.PhotoDao = app.mainComponent.database.getPhotoDao()
        val saved = { runBlocking(Dispatchers.IO) { photos.queryPhoto(205L, "cap-c", "") } }
        idleUntil { saved() != null }
        assertEquals("Fachada norte", saved()!!.observation)
        assertTrue(File(android.net.Uri.parse(saved()!!.localURL).path!!).length() > 0)
        val row = runBlocking(Dispatchers.IO) { app.mainComponent.database.getCapturedSubFormDao().findByCaptureId("cap-c") }.single()
        assertEquals(205L, row.subFormId)
    }

    @Test
    fun aScannedCodeJoinsTheCodeListAndIsSaved() {
        // A QR code, 3 px a module, inside the scanner's frame.
        val matrix = QRCodeWriter().encode("SN-0001", BarcodeFormat.QR_CODE, 0, 0)
        showToCamera(Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 0 until 3 * matrix.width) for (y in 0 until 3 * matrix.height) if (matrix[x / 3, y / 3]) setPixel(116 + x, 50 + y, Color.BLACK)
        })
        val container = openCapture(20L, 202L)
        val screen = container.captureController as PhotoCaptureFragment
        idleUntil { screen.binding?.root?.getTag(R.id.payload) != null }

        // Scan icon → code scanner → the code on the list → save.
        screen.binding!!.icon.performClick()
        idleUntil { container.overlay<ScannerFragment>() != null }
        idleUntil { screen.captures.isNotEmpty() }
        assertEquals("SN-0001", screen.captures.single().content)
        idleUntil { container.overlay<ScannerFragment>() == null }
        container.binding!!.fab.performClick()

        val codes: com.solbeno.data.source.local.dao.CodeDao = app.mainComponent.database.getCodeDao()
        val saved = { runBlocking(Dispatchers.IO) { codes.getFieldPhotos(202L, "cap-c", "") } }
        idleUntil { saved().isNotEmpty() }
        assertEquals("SN-0001", saved().single().code)
    }
}
