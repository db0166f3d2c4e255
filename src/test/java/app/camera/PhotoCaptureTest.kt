package app.camera

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.camera.standin.StandInCamera
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.scan4.ScannerHelper
import com.solbeno.camera.model.CameraInfo
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Job 16: the photo screen (PhotoFragment, built by ScannerHelper.newCameraFragment) binds the
 * (stand-in) camera, and its capture button writes <filesDir>/Photos/<millis>.jpg and hands the
 * file's URI to the parent's ImageSavedListener.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoCaptureTest {

    /** The parent a PhotoFragment needs: it receives the saved photo's URI. */
    class Host : Fragment(), ImageSavedListener {
        var savedUri: Uri? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = CONTAINER }

        override fun onImageSaved(uri: Uri) {
            savedUri = uri
        }
    }

    @After
    fun tearDown() {
        StandInCamera.setImage(null)
    }

    private lateinit var activity: FragmentActivity

    /** Opens the photo screen in [Host] over a red stand-in scene, and waits until the camera is bound (never, without the permission). */
    private fun openCamera(grantCamera: Boolean = true): Pair<Host, PhotoFragment> {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        if (grantCamera) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val scene = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val sceneFile = File(activity.cacheDir, "scene.png")
        sceneFile.outputStream().use { scene.compress(Bitmap.CompressFormat.PNG, 100, it) }
        StandInCamera.setImage(sceneFile)

        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val photo = ScannerHelper.newCameraFragment(CameraInfo(Size(640, 480), 0, 1))
        host.childFragmentManager.beginTransaction().add(CONTAINER, photo).addToBackStack(null).commit()
        if (grantCamera) idleUntil { photo.cameraController?.cameraProvider != null } else shadowOf(Looper.getMainLooper()).idle()
        return host to photo
    }

    @Test
    fun captureButtonWritesThePhotoAndHandsItsUriToTheParent() {
        val (host, photo) = openCamera()
        photo.requireView().findViewById<View>(R.id.capture_button).performClick()
        idleUntil { host.savedUri != null }

        val file = File(host.savedUri!!.path!!)
        assertEquals(File(activity.filesDir, "Photos").canonicalPath, file.parentFile!!.canonicalPath)
        assertTrue(file.name.matches(Regex("\\d+\\.jpg")))
        val bytes = file.readBytes()
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertNotNull(decoded)
        assertEquals(64, decoded.width)
        val pixel = decoded.getPixel(10, 10)
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60)
    }

    @Test
    fun aTapBeforeTheCameraIsBoundShowsNoProgress() {
        val (_, photo) = openCamera(grantCamera = false)
        photo.requireView().findViewById<View>(R.id.capture_button).performClick()
        assertNotEquals(View.VISIBLE, photo.requireView().findViewById<View>(R.id.progress).visibility)
    }

    @Test
    fun aFailedCaptureShowsTheErrorAndHidesTheProgress() {
        val (_, photo) = openCamera()
        // A file where the Photos folder should be: the capture cannot write its JPEG.
        File(activity.filesDir, "Photos").apply { deleteRecursively(); writeText("") }
        photo.requireView().findViewById<View>(R.id.capture_button).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_saving_img) }
        assertNotEquals(View.VISIBLE, photo.requireView().findViewById<View>(R.id.progress).visibility)
    }

    @Test
    fun theTorchZoomLensAndCancelControlsReachTheCamera() {
        val (_, photo) = openCamera()
        val view = photo.requireView()
        view.findViewById<View>(R.id.flash_button).performClick()
        assertTrue("the torch is on", StandInCamera.isTorchOn())
        assertEquals(activity.getString(R.string.snackbar_flashlight_on), ShadowToast.getTextOfLatestToast())
        view.findViewById<View>(R.id.flash_button).performClick()
        assertFalse("and off again", StandInCamera.isTorchOn())

        view.findViewById<SeekBar>(R.id.zoom_seekbar).progress = 50
        idleUntil { StandInCamera.getLinearZoom() == 0.5f }

        // The lens switch binds the other (front) lens; a photo taken with it is marked as mirrored.
        val back = photo.cameraController!!.cameraSelector
        view.findViewById<View>(R.id.switch_button).performClick()
        idleUntil { photo.cameraController!!.cameraSelector != back && photo.cameraController!!.camera != null }

        view.findViewById<View>(R.id.cancel_button).performClick()
        idleUntil { !photo.isAdded }
    }

    private fun idleUntil(condition: () -> Boolean) = assertTrue(testsupport.idleUntil(10_000, condition = condition))

    companion object {
        const val CONTAINER = 0x7f0a7001
    }
}
