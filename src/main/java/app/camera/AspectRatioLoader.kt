/*
 * Sizes the drawing overlay for the image being edited and loads that image into it. Pixel width
 * and height come from the EXIF data of the image URI's file path, or from the container when
 * missing. Their ratio sets the overlay gravity, large images may widen the target width, and
 * Glide then decodes the image at the chosen size.
 */
package app.camera

import android.view.Gravity
import android.widget.FrameLayout
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.solbeno.camera.cv.FingerPaintOverlayView
import app.view.CameraScreenBinding

internal suspend fun ImageEditFragment.loadAspectRatio(binding: CameraScreenBinding) {
    val imageExifHandler: ExifInterface? = this.getImageUri().path?.let { ExifInterface(it) }
    val imageHeight: Int = binding.container.height
    var imageWidth: Int = binding.container.width
    // These EXIF tags hold pixel width and height; when a tag is missing (read as 0) or there is
    // no file path, the container size is used instead.
    val imageOrientation: Int = imageExifHandler?.getAttributeInt("ImageWidth", 0)?.takeIf { it > 0 } ?: imageWidth
    val imageSize: Int = imageExifHandler?.getAttributeInt("ImageLength", 0)?.takeIf { it > 0 } ?: imageHeight

    // Runs when either dimension is positive, so one missing dimension does not skip the load.
    if (imageSize > 0 || imageOrientation > 0) {
        val drawingBoardView: FingerPaintOverlayView = binding.image as FingerPaintOverlayView
        val drawingBoardLayoutParams: FrameLayout.LayoutParams = drawingBoardView.layoutParams as FrameLayout.LayoutParams
        val imageAspectRatio: Float = imageOrientation.toFloat() / imageSize

        // Float values are compared exactly. Only a ratio equal to 16/9 as a Float keeps the
        // existing gravity; every other ratio centers the overlay.
        when (imageAspectRatio) {
            4.0f / 3.0f -> drawingBoardLayoutParams.gravity = Gravity.CENTER
            16.0f / 9.0f -> { /* Do nothing */ }
            else -> drawingBoardLayoutParams.gravity = Gravity.CENTER
        }

        drawingBoardView.layoutParams = drawingBoardLayoutParams

        // When the image is larger than the container on both axes, the width becomes a fifth of
        // the way below the image width if that beats the container width. Example: 4000×3000 in a
        // 1080×1920 container gives 4000 / 2.5 = 1600, so the width is 1600.
        if (imageSize > imageHeight && imageOrientation > imageWidth) {
            val adjustedOrientation: Int = (imageOrientation / 2.5).toInt()
            imageWidth = if (adjustedOrientation >= imageWidth) adjustedOrientation else imageWidth
        }

        println("AX: OW:  $imageWidth")
        println("AX: OH:   $imageHeight")

        // A signature from the current time gives each load a new cache key, so a file rewritten
        // under the same URI is decoded again instead of reused.
        Glide.with(this)
            .load(this.getImageUri())
            .signature(ObjectKey(System.currentTimeMillis()))
            .override(imageWidth, imageHeight)
            .into(drawingBoardView)
    }
}
