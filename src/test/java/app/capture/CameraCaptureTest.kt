package app.capture

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.camera.standin.StandInCamera
import androidx.test.core.app.ApplicationProvider
import app.camera.ImageEditFragment
import app.camera.PhotoCaptionFragment
import app.camera.PhotoFragment
import app.barcode.BarCodeFragment
import app.binding.ImagePairTextAreaBinding
import app.capture2.PhotoCaptureFragment
import app.filter3.ScanPreviewFragment
import app.scan2.ScanFragment
import com.google.android.material.button.MaterialButton
import app.scanner.ScannerFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.QRCodeWriter
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.R
import di.createCapturedFormRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import photoform.HistoryFragment
import photo.PhotoPayload
import testsupport.StandInBackend
import java.io.File
import java.time.Duration

/** Jobs 14 and 17 (photo with comment, document, code list): the capture's own button opens the camera, the document scan or the code scanner, and what it takes is saved. */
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

    /** The camera shows [scene] (a new file each time: the camera reads the file at every frame). */
    private fun showToCamera(scene: Bitmap) =
        StandInCamera.setImage(File.createTempFile("scene", ".png", app.cacheDir).apply { outputStream().use { scene.compress(Bitmap.CompressFormat.PNG, 100, it) } })

    /** A light grey page, tilted, on a dark table. */
    private fun pageScene() = Bitmap.createBitmap(600, 450, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.rgb(40, 30, 20))
        val page = Path().apply { moveTo(150f, 60f); lineTo(470f, 90f); lineTo(450f, 400f); lineTo(120f, 380f); close() }
        Canvas(this).drawPath(page, Paint().apply { color = Color.rgb(200, 200, 200) })
    }

    /** A QR code of [text], 3 px a module, inside the scanner's frame. */
    private fun qrScene(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0)
        return Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 0 until 3 * matrix.width) for (y in 0 until 3 * matrix.height) if (matrix[x / 3, y / 3]) setPixel(116 + x, 50 + y, Color.BLACK)
        }
    }

    /** Taps sub-form [subFormId] on form [formId]'s list (capture "cap-c") and returns its capture container. */
    private fun openCapture(formId: Long, subFormId: Long) = testsupport.openCapture("cap-c", formId, subFormId, ::idleUntil)

    private inline fun <reified T> SubFormCaptureContainerFragment.overlay(): T? = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun aPhotoWithItsCommentIsSaved() {
        showToCamera(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        val container = openCapture(20L, 205L)
        val screen = container.captureController as HistoryFragment
        idleUntil { screen.binding?.root?.getTag(R.id.payload) != null }

        // Camera button → camera → caption → edit: a stroke drawn and saved over the photo → the photo and its comment on the screen → save.
        screen.binding!!.icon.performClick()
        idleUntil { container.overlay<PhotoFragment>()?.cameraController?.cameraProvider != null }
        container.overlay<PhotoFragment>()!!.requireView().findViewById<View>(R.id.capture_button).performClick()
        idleUntil { container.overlay<PhotoCaptionFragment>()?.binding != null }
        val caption = container.overlay<PhotoCaptionFragment>()!!
        // The caption screen is drawn over the camera (black), not under it.
        val drawn = container.requireView().let { v -> Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) } }
        assertTrue(Color.luminance(drawn.getPixel(drawn.width / 2, drawn.height / 2)) > 0.5f)
        caption.binding!!.imageView.performClick()
        idleUntil { caption.childFragmentManager.fragments.filterIsInstance<ImageEditFragment>().firstOrNull()?.binding?.pencilButton?.let { it.drawable != null && it.width > 0 } == true }
        val editor = caption.childFragmentManager.fragments.filterIsInstance<ImageEditFragment>().single()
        val board = editor.binding!!.pencilButton
        testsupport.drawStroke(board)
        editor.binding!!.galleryButton.performClick()
        idleUntil { caption.childFragmentManager.fragments.none { it is ImageEditFragment } }
        caption.binding!!.detailLabel.setText("Fachada norte")
        caption.binding!!.valueView.performClick()
        idleUntil { screen.binding!!.textArea.text.toString() == "Fachada norte" }
        container.binding!!.fab.performClick()

        val photos: com.solbeno.data.source.local.dao.PhotoDao = app.mainComponent.database.getPhotoDao()
        val saved = { runBlocking(Dispatchers.IO) { photos.queryPhoto(205L, "cap-c", "") } }
        idleUntil { saved() != null }
        assertEquals("Fachada norte", saved()!!.observation)
        val photo = File(android.net.Uri.parse(saved()!!.localURL).path!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertTrue((30..210).any { x -> photo.getPixel(x, 40).let { Color.red(it) > 180 && Color.green(it) < 120 } })
        val row = runBlocking(Dispatchers.IO) { app.mainComponent.database.getCapturedSubFormDao().findByCaptureId("cap-c") }.single()
        assertEquals(205L, row.subFormId)
        // The camera and caption screens left no back-stack entry: once the save is through, one back key press leaves the capture.
        idleUntil { container.captureController?.hasUnsavedChanges() == false }
        container.requireActivity().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!container.isAdded)
    }

    @Test
    fun aScannedDocumentIsCroppedFilteredAndSaved() {
        showToCamera(pageScene())
        val container = openCapture(20L, 207L)
        val screen = container.captureController as HistoryFragment
        idleUntil { screen.binding?.root?.getTag(R.id.payload) != null && container.getFormViewModel().scanState.value != null }

        // Camera button of a document (type 8) → document scan → capture → preview (cropped) → filter → save.
        screen.binding!!.icon.performClick()
        idleUntil { container.overlay<ScanFragment>()?.displayListener != null }
        container.overlay<ScanFragment>()!!.binding!!.captureButton.performClick()
        idleUntil { container.overlay<ScanPreviewFragment>()?.let { it.previewBitmap != null && it.binding!!.progressIndicator.visibility == View.GONE } == true }
        val preview = container.overlay<ScanPreviewFragment>()!!
        val cropped = preview.previewBitmap!!
        preview.binding!!.rotateButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (container.childFragmentManager.findFragmentByTag("filters")!!.requireView() as ViewGroup).let { list -> (0 until list.childCount).map { list.getChildAt(it) as MaterialButton } }
            .single { it.text == "Binarized" }.performClick()
        idleUntil { (preview.binding!!.photoView.drawable as? BitmapDrawable)?.bitmap !== cropped && preview.binding!!.progressIndicator.visibility == View.GONE }
        preview.binding!!.saveButton.performClick()
        idleUntil { container.overlay<ScanPreviewFragment>() == null && (screen.binding!!.root.getTag(R.id.payload) as PhotoPayload).uri?.path?.contains("/Documents/") == true }
        container.binding!!.fab.performClick()

        val photos: com.solbeno.data.source.local.dao.PhotoDao = app.mainComponent.database.getPhotoDao()
        val saved = { runBlocking(Dispatchers.IO) { photos.queryPhoto(207L, "cap-c", "") } }
        idleUntil { saved() != null }
        val page = File(android.net.Uri.parse(saved()!!.localURL).path!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(cropped.width to cropped.height, page.width to page.height)
        assertTrue(page.getPixel(page.width / 2, page.height / 2).let { Color.red(it) > 230 && Color.green(it) > 230 })
    }

    @Test
    fun aScannedBarCodeIsHandedToTheCapture() {
        // A Code 128 bar code, 2 px a module, in the middle of the scanner's frame.
        val matrix = Code128Writer().encode("7731", BarcodeFormat.CODE_128, 0, 0)
        showToCamera(Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 0 until 2 * matrix.width) for (y in 80 until 160) if (matrix[x / 2, 0]) setPixel(160 - matrix.width + x, y, Color.BLACK)
        })
        val container = openCapture(10L, 106L)
        val binding = (container.captureController as BarCodeFragment).binding as ImagePairTextAreaBinding

        // Bar code button → code scanner → the code on the screen → save.
        binding.endImage.performClick()
        idleUntil { binding.textArea.text.toString() == "7731" }
        container.binding!!.fab.performClick()
        val saved = { runBlocking(Dispatchers.IO) { app.mainComponent.database.getCodeDao().getCodes(106L, "cap-c", "") } }
        idleUntil { saved() != null }
        assertEquals("7731" to "CODE_128", saved()!!.codeValue to saved()!!.format)
    }

    @Test
    fun aScannedCodeJoinsTheCodeListAndIsSaved() {
        showToCamera(qrScene("SN-0001"))
        val container = openCapture(20L, 202L)
        val screen = container.captureController as PhotoCaptureFragment
        idleUntil { screen.binding?.root?.getTag(R.id.payload) != null }

        // Scan icon → code scanner → the code on the list → save.
        screen.binding!!.icon.performClick()
        idleUntil { container.overlay<ScannerFragment>() != null }
        idleUntil { screen.captures.isNotEmpty() }
        assertEquals("SN-0001", screen.captures.single().content)
        idleUntil { container.overlay<ScannerFragment>() == null }
        // The same code read again does not join the list twice.
        screen.binding!!.icon.performClick()
        idleUntil { container.overlay<ScannerFragment>() != null }
        idleUntil { container.overlay<ScannerFragment>() == null }
        assertEquals(1, screen.captures.size)
        container.binding!!.fab.performClick()

        val codes: com.solbeno.data.source.local.dao.CodeDao = app.mainComponent.database.getCodeDao()
        val saved = { runBlocking(Dispatchers.IO) { codes.getFieldPhotos(202L, "cap-c", "") } }
        idleUntil { saved().isNotEmpty() }
        assertEquals("SN-0001", saved().single().code)

        // The row's delete takes the code off the list.
        idleUntil { screen.binding!!.list.findViewHolderForAdapterPosition(0) != null }
        screen.binding!!.list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.qr_image).performClick()
        idleUntil { screen.captures.isEmpty() && screen.adapter!!.itemCount == 0 && saved().isEmpty() }
    }

    @Test
    fun multiScanCountsEachNewCodeAndHandsItToTheCapture() {
        showToCamera(qrScene("SN-0001"))
        val container = openCapture(20L, 202L)
        val screen = container.captureController as PhotoCaptureFragment
        idleUntil { screen.binding?.root?.getTag(R.id.payload) != null }

        // Multi-scan (mode 3; nothing in the app opens it): the scanner stays open and counts each new code.
        container.showModeFragment(3)
        idleUntil { screen.captures.size == 1 }
        val scanner = container.overlay<ScannerFragment>()!!
        showToCamera(qrScene("SN-0002"))
        idleUntil { screen.captures.size == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("SN-0001", "SN-0002"), screen.captures.map { it.content })
        assertEquals(scanner.getString(R.string.codes_scanned_count, 2), scanner.scannerBinding!!.countText.text.toString())
        assertTrue(container.overlay<ScannerFragment>() === scanner)
        container.binding!!.fab.performClick()

        val saved = { runBlocking(Dispatchers.IO) { app.mainComponent.database.getCodeDao().getFieldPhotos(202L, "cap-c", "") } }
        idleUntil { saved().size == 2 }
    }

    @Test
    fun aPageScannedIntoMultiPhotosWithAPageFormatIsSaved() {
        showToCamera(pageScene())
        // Type 7 with an "Aspecto" is stored as 11: its camera button opens the document scan.
        val container = openCapture(20L, 206L)
        val screen = container.captureController as app.form.subform.SubFormFragment
        idleUntil { screen.binding?.root?.getTag(R.id.payload) != null && container.getFormViewModel().scanState.value != null }
        screen.binding!!.captureIcon.performClick()
        idleUntil { container.overlay<ScanFragment>()?.displayListener != null }
        container.overlay<ScanFragment>()!!.binding!!.captureButton.performClick()
        idleUntil { container.overlay<ScanPreviewFragment>()?.let { it.previewBitmap != null && it.binding!!.progressIndicator.visibility == View.GONE } == true }
        container.overlay<ScanPreviewFragment>()!!.binding!!.saveButton.performClick()
        idleUntil { container.overlay<ScanPreviewFragment>() == null && screen.adapter!!.itemCount == 1 }
        container.binding!!.fab.performClick()

        val saved = { runBlocking(Dispatchers.IO) { app.mainComponent.database.getMultiPhotoDao().queryMultiPhotos(206L, "cap-c", "") } }
        idleUntil { saved().isNotEmpty() }
        assertTrue(saved().single().localURL.contains("/Documents/"))
    }

    /** Type 16: the scanned code is looked up in the sub-form's catalog, and saved. */
    @Test
    fun aScannedCodeIsLookedUpInTheCatalogAndSaved() {
        showToCamera(qrScene("Router"))
        val container = openCapture(20L, 204L)
        val screen = container.captureController as app.forms.subform.SubFormFragment
        idleUntil { screen.binding?.root?.getTag(R.id.summary) != null }
        // The status title downloads the catalog; the code read by the scanner is looked up in it.
        screen.binding!!.title.performClick()
        idleUntil { runBlocking(Dispatchers.IO) { app.mainComponent.database.getCatalogDao().getByValue("Router") } != null }
        screen.binding!!.inputLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        idleUntil { screen.binding!!.metadataField.text.contains("RX-200") }
        assertEquals("Router", screen.binding!!.labelField.text.toString())
        container.binding!!.fab.performClick()
        val saved = { runBlocking(Dispatchers.IO) { app.mainComponent.database.getMetadataDao().getMetadata(204L, "cap-c", "") } }
        idleUntil { saved() != null }
        assertEquals("Router", saved()!!.codeValue)
    }

    /** Type 7: a photo taken from the attachments screen keeps the caption typed on the caption screen. */
    @Test
    fun aPhotoTakenIntoMultiPhotosKeepsItsCaption() {
        showToCamera(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        val container = openCapture(10L, 103L)
        val screen = container.captureController as app.form.subform.SubFormFragment
        idleUntil { screen.binding?.root?.getTag(R.id.payload) != null && container.getFormViewModel().scanState.value != null }
        screen.binding!!.captureIcon.performClick()
        idleUntil { container.overlay<PhotoFragment>()?.cameraController?.cameraProvider != null }
        container.overlay<PhotoFragment>()!!.requireView().findViewById<View>(R.id.capture_button).performClick()
        idleUntil { container.overlay<PhotoCaptionFragment>()?.binding != null }
        container.overlay<PhotoCaptionFragment>()!!.binding!!.apply { detailLabel.setText("Ventana rota"); valueView.performClick() }
        idleUntil { screen.adapter!!.itemCount == 1 }
        container.binding!!.fab.performClick()
        val saved = { runBlocking(Dispatchers.IO) { app.mainComponent.database.getMultiPhotoDao().queryMultiPhotos(103L, "cap-c", "") } }
        idleUntil { saved().isNotEmpty() }
        assertEquals("Ventana rota", saved().single().observation)
    }
}
