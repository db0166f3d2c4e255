/*
 * Renders the overlay view, image plus drawing, into a bitmap and saves it on the IO dispatcher.
 * The resulting URI goes to a parent PhotoCaptionFragment, or else to the listener, and then this
 * screen is popped.
 */
package app.camera

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.createBitmap
import com.solbeno.camera.cv.FingerPaintOverlayView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.view.CameraScreenBinding

internal suspend fun ImageEditFragment.saveCapturedBitmap(binding: CameraScreenBinding) {
    val boardView: FingerPaintOverlayView = binding.image as FingerPaintOverlayView

    // The view's width and height must be real sizes, so the view has to be laid out before a
    // bitmap of that size is created.
    check(boardView.isLaidOut) { "View needs to be laid out before calling drawToBitmap()" }

    val bitmap: Bitmap = createBitmap(boardView.width, boardView.height).applyCanvas {
        // Shifting by the scroll offset puts the visible part of the view at the bitmap's origin.
        translate(-boardView.scrollX.toFloat(), -boardView.scrollY.toFloat())
        boardView.draw(this)
    }

    val contentUri: Uri = withContext(Dispatchers.IO) {
        SaveBitmapCoroutine(this@saveCapturedBitmap, bitmap, null).invoke(this, null) as Uri
    }

    // Recycled only after the save has returned, because the save reads this bitmap.
    if (!bitmap.isRecycled) bitmap.recycle()

    if (this.parentFragment is PhotoCaptionFragment) {
        (this.parentFragment as PhotoCaptionFragment).loadPhoto(contentUri)
    } else {
        this.listener?.onUri(contentUri)
    }

    this.parentFragmentManager.popBackStack()
}
