package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.util.Size
import androidx.camera.standin.StandInCamera
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentActivity
import app.camera2.CameraController
import app.camera2.CameraListener
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Job 16: the photo camera's controller binds the (stand-in) camera, takes a picture into
 * <filesDir>/Photos/<millis>.jpg and hands the file's URI to its listener.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoCaptureTest {

    @After
    fun tearDown() {
        StandInCamera.setImage(null)
    }

    @Test
    fun takePictureWritesThePhotoAndReportsItsUri() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val scene = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val sceneFile = File(activity.cacheDir, "scene.png")
        sceneFile.outputStream().use { scene.compress(Bitmap.CompressFormat.PNG, 100, it) }
        StandInCamera.setImage(sceneFile)

        val saved = CountDownLatch(1)
        var savedUri: Uri? = null
        val controller = CameraController(activity)
        controller.listener = object : CameraListener {
            override fun onImageSaved(uri: Uri) {
                savedUri = uri
                saved.countDown()
            }

            override fun setZoomProgress(zoom: Float, isNormalized: Boolean) {}

            override fun updateCaptureState(code: Int) {}
        }
        controller.setup(Size(640, 480), activity, PreviewView(activity))
        shadowOf(Looper.getMainLooper()).idle()

        controller.takePicture()

        assertTrue(saved.await(10, TimeUnit.SECONDS))
        val photo = File(savedUri!!.path!!)
        assertEquals(File(activity.filesDir, "Photos").canonicalPath, photo.parentFile!!.canonicalPath)
        assertTrue(photo.name.matches(Regex("\\d+\\.jpg")))
        val bytes = photo.readBytes()
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(64, decoded.width)
        val pixel = decoded.getPixel(10, 10)
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60)
        controller.clear()
    }
}
