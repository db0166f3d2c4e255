package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
 * Job 16: the caption screen a capture opens for a new photo (as SubFormCaptureContainerFragment.onImageSaved
 * opens it): its edit button opens the finger-paint editor, a stroke is saved over the photo, and send
 * hands the photo and the typed caption to the capture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoCaptionEditTest {

    class Host : Fragment(), CaptureCallbacks {
        var ready: Pair<Uri, String?>? = null
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = PhotoCaptureTest.CONTAINER }
        override fun onClose() {}
        override fun onFileReady(uri: Uri, str: String?) { ready = uri to str }
    }

    @Test
    fun aStrokeIsSavedOverThePhotoAndTheCaptionGoesWithIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val photo = File(activity.filesDir, "Photos/1000.jpg").apply { parentFile!!.mkdirs() }
        photo.outputStream().use { Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val caption = PhotoCaptionFragment().apply { arguments = Bundle().apply { putParcelable("photo_uri", Uri.fromFile(photo)); putString("photo_observation", null) } }
        host.childFragmentManager.beginTransaction().add(PhotoCaptureTest.CONTAINER, caption).commitNow()

        caption.binding!!.imageView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val editor = caption.childFragmentManager.fragments.filterIsInstance<ImageEditFragment>().single()
        val board = editor.binding!!.pencilButton
        idleUntil { board.drawable != null && board.width > 0 }
        testsupport.drawStroke(board)
        editor.binding!!.galleryButton.performClick()
        idleUntil { caption.childFragmentManager.fragments.none { it is ImageEditFragment } }

        val bytes = photo.readBytes()
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertTrue((30..210).any { x -> saved.getPixel(x, 40).let { Color.red(it) > 180 && Color.green(it) < 120 } })
        // Away from the stroke the photo (white) is kept, not left black.
        assertTrue(saved.getPixel(saved.width / 2, saved.height - 20).let { Color.red(it) > 200 && Color.green(it) > 200 })

        (caption.binding!!.detailLabel).setText("Fachada norte")
        caption.binding!!.valueView.performClick()
        assertEquals(Uri.fromFile(photo) to "Fachada norte", host.ready)
    }

    private fun idleUntil(condition: () -> Boolean) = assertTrue(testsupport.idleUntil(10_000, condition = condition))
}
