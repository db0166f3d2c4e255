package app.forms

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.camera.standin.StandInCamera
import app.camera.PhotoFragment
import com.solbeno.presentation.R
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.events.FormsContainerFragment
import app.events.RejectFormsFragment
import app.form.ui.RejectedSubFormUi
import app.forms.upload.UploadFragment
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.services.AppService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
import java.time.Duration

/** Job 11: the rejected tab lists the server's rejections, a rejected photo is retaken and its upload reaches the server. */
@RunWith(RobolectricTestRunner::class)
class RejectedFormsTest {
    @get:Rule(order = 0)
    val backend = StandInBackend()
    @get:Rule(order = 1)
    val session = SignedInService(backend, clearDatabase = true)
    private val server get() = backend.server
    private val app get() = session.app

    private fun idleUntil(condition: () -> Boolean) { testsupport.idleUntil(30_000, Duration.ofMillis(100), condition) }

    /** Taps the rejection of [url], picks a new photo from the gallery (or takes it with the [camera]), writes a comment and presses the button. */
    private fun retake(activity: MainActivity, list: RejectFormsFragment, url: String, name: String, camera: Boolean = false): File {
        val rows = list.adapter!!.currentList.map { it as RejectedSubFormUi }
        val position = rows.indexOfFirst { it.rejectedPhotoURL == url }
        list.binding!!.recyclerView.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.binding!!.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("UploadView")?.isResumed == true }
        val screen = activity.supportFragmentManager.findFragmentByTag("UploadView") as UploadFragment
        val binding = screen.binding!!
        assertEquals(name, binding.titleView.text.toString())
        val picked = File(app.cacheDir, "$name.jpg").apply { writeBytes(ByteArray(2048) { (it * name.length).toByte() }) }
        if (camera) {
            // The camera icon opens the camera over the screen; its photo is the retake's.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            StandInCamera.setImage(picked.apply { outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } })
            binding.endImage.performClick()
            val photo = { screen.childFragmentManager.fragments.filterIsInstance<PhotoFragment>().firstOrNull() }
            idleUntil { photo()?.cameraController?.cameraProvider != null }
            photo()!!.requireView().findViewById<View>(R.id.capture_button).performClick()
            idleUntil { screen.attachments.isNotEmpty() && photo() == null }
            // The photo taken shows in place of the gallery icon.
            assertTrue(binding.startImage.drawable is BitmapDrawable)
            StandInCamera.setImage(null)
        } else {
            binding.startImage.performClick()
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        binding.textArea.setText("Foto tomada de nuevo")
        binding.actionButton.performClick()
        return if (camera) File(screen.attachments.single().path!!) else picked
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the retake's photo is decoded into its thumbnail
    fun aRejectedPhotoIsRetakenAndUploaded() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate("FormsContainer")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val container = activity.supportFragmentManager.findFragmentByTag("FormsContainer") as FormsContainerFragment
        container.binding!!.tabs.getTabAt(2)!!.select()
        var rejected: RejectFormsFragment? = null
        val rows = { rejected?.adapter?.currentList.orEmpty().map { it as RejectedSubFormUi } }
        idleUntil {
            rejected = container.childFragmentManager.findFragmentByTag("RejectForms") as RejectFormsFragment?
            rows().size == 2
        }
        // Nothing was stored: the tab synced the rejections from the server.
        assertEquals(listOf("Falta la foto del área de cajas", "Foto borrosa"), rows().map { it.reasonForRejection }.sorted())
        assertEquals(1, server.state().requests().count { it == "GET /v1/Evidence/Rechazos/101" })
        // A rejection awaiting its recapture says so on its row's label.
        idleUntil { rejected!!.binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val label = (rejected!!.binding!!.recyclerView.findViewHolderForAdapterPosition(0) as status.ui.RejectItemHolder).binding.label
        assertEquals(app.getString(R.string.image_rejected_msg), label.text.toString())

        // A tap on the blurred façade opens the retake screen; a gallery photo and a comment are stored for upload.
        val picked = retake(activity, rejected!!, "Capsulas/1-101-fachada.jpg", "Foto de fachada")
        var sent: Intent? = null
        idleUntil { sent = shadowOf(app).nextStartedService?.takeIf { it.action == AppService.ACTION_UPLOAD_REJECTED_PHOTO_ID } ?: sent; sent != null }

        // The service uploads the photo to S3, then registers the recapture.
        val service = session.start(sent!!)
        idleUntil { server.state().registrations().isNotEmpty() }
        val registration = server.state().registrations().single()
        assertEquals(7001L, registration["IdRechazo"])
        assertEquals("Foto tomada de nuevo", registration["Descripcion"])
        assertArrayEquals(picked.readBytes(), server.state().`object`(registration["NuevaUrl"] as String)!!.bytes())

        // The missing interior photo is taken with the camera and left stored; the list's button uploads every stored retake.
        idleUntil { rejected!!.isResumed }
        val interior = retake(activity, rejected!!, "", "Fotos del interior", camera = true)
        idleUntil { rejected!!.isResumed }
        rejected!!.binding!!.fab.performClick()
        var all: Intent? = null
        idleUntil { all = shadowOf(app).nextStartedService?.takeIf { it.action == AppService.ACTION_UPLOAD_PENDING_REJECTED_PHOTOS } ?: all; all != null }
        service.withIntent(all).startCommand(0, 2)
        idleUntil { server.state().registrations().size == 2 }
        val empty = server.state().registrations().last()
        assertEquals(7002L, empty["IdRechazo"])
        assertArrayEquals(interior.readBytes(), server.state().`object`(empty["NuevaUrl"] as String)!!.bytes())
    }
}
