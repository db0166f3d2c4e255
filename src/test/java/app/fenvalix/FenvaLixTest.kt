package app.fenvalix

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.camera.standin.StandInCamera
import app.payload.CodePayload
import app.ui.forms.AuthViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import com.solbeno.presentation.services.AppService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** Job 18: "FenvaLixView" reads a code with the scanner, renders it, and its upload sends the rendered code to S3 and the platform. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FenvaLixTest {
    @get:Rule(order = 0)
    val backend = StandInBackend()
    @get:Rule(order = 1)
    val session = SignedInService(backend)
    private val app get() = session.app

    @After
    fun tearDown() = StandInCamera.setImage(null)

    private fun idleUntil(condition: () -> Boolean) { testsupport.idleUntil(30_000, condition = condition) }

    @Test
    fun aScannedCodeIsRenderedAndUploaded() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A QR code, 3 px a module, inside the automatic scanner's frame.
        val matrix = QRCodeWriter().encode("LOTE-42", BarcodeFormat.QR_CODE, 0, 0)
        val scene = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        for (x in 0 until 3 * matrix.width) for (y in 0 until 3 * matrix.height) if (matrix[x / 3, y / 3]) scene.setPixel(116 + x, 70 + y, Color.BLACK)
        StandInCamera.setImage(File(app.cacheDir, "code.png").apply { outputStream().use { scene.compress(Bitmap.CompressFormat.PNG, 100, it) } })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("FenvaLixView")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("FenvaLixView") as FenvaLixFragment

        idleUntil { screen.binding!!.bg.text.toString() == "LOTE-42" }
        assertEquals("LOTE-42", screen.binding!!.bg.text.toString())
        val payload = screen.binding!!.rootView.getTag(R.id.payload) as CodePayload
        val rendered = File(payload.uri.path!!).readBytes()
        assertNotNull(BitmapFactory.decodeByteArray(rendered, 0, rendered.size))

        // The upload button stores the code and offers its upload; the dialog's button hands it to the service.
        val service = session.start(handshake = true)
        screen.binding!!.fab.performClick()
        idleUntil { screen.childFragmentManager.findFragmentByTag("ActionDialog") != null }
        (screen.childFragmentManager.findFragmentByTag("ActionDialog") as AuthViewModel).requireView().findViewById<View>(0).performClick()
        val started = generateSequence { shadowOf(app).nextStartedService }.last { it.action == AppService.ACTION_SYNC_CODE_BY_ID }
        service.withIntent(started).startCommand(0, 2)

        val sent = testsupport.awaitSent(backend.server, "LCBR")
        assertNotNull(sent)
        val uploaded = backend.server.state().objects().single { it.key().startsWith("Galeria/Bar/") }
        assertNotNull(BitmapFactory.decodeByteArray(uploaded.bytes(), 0, uploaded.bytes().size))
    }
}
