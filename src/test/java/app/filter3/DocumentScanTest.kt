package app.filter3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.camera.CaptureCallbacks
import app.menu.MenuFragment
import com.google.android.material.button.MaterialButton
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Job 17: the document preview a capture opens for a scanned page (as OpenDocumentCoroutine opens it): the
 * page's corners are found and it is cropped, a filter from the menu is applied, and save writes the result
 * over the page and hands it to the capture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentScanTest {

    class Host : Fragment(), CaptureCallbacks {
        var ready: Uri? = null
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = CONTAINER }
        override fun onClose() {}
        override fun onFileReady(uri: Uri, str: String?) { ready = uri }
    }

    @Test
    fun aPageIsCroppedFilteredAndSaved() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A light grey page, tilted, on a dark table.
        val scene = Bitmap.createBitmap(600, 450, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 30, 20)) }
        val page = Path().apply { moveTo(150f, 60f); lineTo(470f, 90f); lineTo(450f, 400f); lineTo(120f, 380f); close() }
        Canvas(scene).drawPath(page, Paint().apply { color = Color.rgb(200, 200, 200) })
        val file = File(activity.cacheDir, "page.jpg").apply { outputStream().use { scene.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val preview = ScanPreviewFragment().apply { arguments = Bundle().apply { putParcelable("document:uri", Uri.fromFile(file)) } }
        host.childFragmentManager.beginTransaction().add(CONTAINER, preview).commitNow()

        idleUntil { preview.previewBitmap != null && preview.binding!!.progressIndicator.visibility == View.GONE }
        val cropped = preview.previewBitmap!!
        // The 600x450 photo is worked at 400x300; the page alone is about 220x210 of it.
        assertTrue(cropped.width in 190..240 && cropped.height in 180..230)

        preview.binding!!.rotateButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = host.childFragmentManager.findFragmentByTag("filters") as MenuFragment
        (menu.requireView() as ViewGroup).let { list -> (0 until list.childCount).map { list.getChildAt(it) as MaterialButton } }
            .single { it.text == "Binarized" }.performClick()
        idleUntil { (preview.binding!!.photoView.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap !== cropped && preview.binding!!.progressIndicator.visibility == View.GONE }
        preview.binding!!.saveButton.performClick()
        idleUntil { host.ready != null }

        assertEquals(Uri.fromFile(file), host.ready)
        val bytes = file.readBytes()
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(cropped.width to cropped.height, saved.width to saved.height)
        val center = saved.getPixel(saved.width / 2, saved.height / 2)
        assertTrue(Color.red(center) > 230 && Color.green(center) > 230)
    }

    private fun idleUntil(condition: () -> Boolean) = assertTrue(testsupport.idleUntil(15_000, condition = condition))

    companion object {
        const val CONTAINER = 0x7f0a7002
    }
}
