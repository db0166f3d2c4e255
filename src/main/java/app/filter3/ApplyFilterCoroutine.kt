/*
 * Applies one of several preview filters as a suspend extension on ScanPreviewFragment: it shows
 * the progress indicator, waits, runs the branch chosen by the FilterType, then hides the
 * indicator. Original re-runs corner detection from the document uri. GrayScale and BlackAndWhite
 * chain Android ColorMatrix draws and set the photo view directly. The other branches go through
 * OpenCV Mat calls and hand their bitmap to an updater object on the main thread. Every branch
 * except Original reads previewBitmap and binding and does nothing when either is null.
 */
package app.filter3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import app.filter.FilterType
import app.imaging.MatOfPointHelper
import app.imaging.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ScanPreviewFragment.applyFilter(ft: FilterType) {
    setProgressVisible(true)
    // Waits 500 ms after the indicator is shown, so each call lasts at least that long, even when
    // a branch returns early.
    delay(500)

    when (ft) {
        FilterType.Original -> {
            // Reload the document from its uri
            val uri = getDocumentUri()
            // A null uri skips detection without any message; the indicator is still hidden at the
            // end.
            if (uri != null) detectCorners(uri)
        }
        FilterType.GrayScale -> run {
            // return@run leaves only this branch, so setProgressVisible(false) below still runs
            // when previewBitmap or binding is null.
            val src = previewBitmap ?: return@run
            val b = binding ?: return@run
            // Identity matrix that adds 25 to R, G and B and leaves alpha untouched.
            val cm = ColorMatrix().apply {
                set(floatArrayOf(
                    1f, 0f, 0f, 0f, 25f,
                    0f, 1f, 0f, 0f, 25f,
                    0f, 0f, 1f, 0f, 25f,
                    0f, 0f, 0f, 1f, 0f
                ))
            }
            // preConcat makes the scale apply before the offset, with 1 + 1.2/2 = 1.6, so each
            // channel becomes 1.6·c + 25: 100 becomes 185, and 150 becomes 265, clamped to 255.
            // Channels are never mixed with each other.
            cm.preConcat(ColorMatrix().apply { setScale(1f + 1.2f / 2, 1f + 1.2f / 2, 1f + 1.2f / 2, 1f) })

            val filter = ColorMatrixColorFilter(cm)
            // Same width, height and config as the source.
            val result = Bitmap.createBitmap(src.width, src.height, src.config)
            val canvas = Canvas(result)
            canvas.drawBitmap(src, 0f, 0f, null)
            canvas.drawColor(Color.TRANSPARENT)

            val paint = Paint().apply { colorFilter = filter }
            // The filtered draw lands over the unfiltered copy drawn above.
            canvas.drawBitmap(src, 0f, 0f, paint)
            var processedBitmap: Bitmap? = result
            // adjustWarmth gets -18.2 here and -38.0 in the BlackAndWhite branch.
            processedBitmap = processedBitmap?.let { bitmap -> app.scan4.ScannerHelper.adjustWarmth(bitmap, -18.2f) }
            // The view update is switched to the main thread.
            withContext(Dispatchers.Main) { b.photoView.setImageBitmap(processedBitmap) }
        }
        FilterType.BlackAndWhite -> run {
            val src = previewBitmap ?: return@run
            val b = binding ?: return@run
            // Scales R, G and B by 1.6 and adds 2.8, so 100 becomes 162.8.
            val bwMatrix = ColorMatrix(floatArrayOf(
                1.6f, 0f, 0f, 0f, 2.8f,
                0f, 1.6f, 0f, 0f, 2.8f,
                0f, 0f, 1.6f, 0f, 2.8f,
                0f, 0f, 0f, 1f, 0f
            ))
            val bwResult = Bitmap.createBitmap(src.width, src.height, src.config)
            val bwCanvas = Canvas(bwResult)
            val bwPaint = Paint().apply { colorFilter = ColorMatrixColorFilter(bwMatrix) }
            bwCanvas.drawBitmap(src, 0f, 0f, bwPaint)
            var processedBitmap: Bitmap? = bwResult

            // Saturation 1.4 pushes channels away from their luminance; a gray pixel has no
            // spread, so 162.8 stays 162.8.
            processedBitmap = processedBitmap?.let { bitmap ->
                val saturationMatrix = ColorMatrix().apply { setSaturation(1.4f) }
                val saturationFilter = ColorMatrixColorFilter(saturationMatrix)
                // Both intermediate bitmaps are ARGB_8888, unlike the first, which copies
                // src.config.
                val saturatedResult = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val saturatedCanvas = Canvas(saturatedResult)
                val saturatedPaint = Paint().apply { colorFilter = saturationFilter }
                saturatedCanvas.drawBitmap(bitmap, 0f, 0f, saturatedPaint)
                saturatedResult
            }
            // A further 1.1 gain on RGB turns 162.8 into 179.08, so a mid-gray 100 ends near 179
            // before the warmth step.
            processedBitmap = processedBitmap?.let { bitmap ->
                val scaleMatrix = ColorMatrix().apply { setScale(1.1f, 1.1f, 1.1f, 1f) }
                val scaleFilter = ColorMatrixColorFilter(scaleMatrix)
                val scaledResult = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val scaledCanvas = Canvas(scaledResult)
                val scaledPaint = Paint().apply { colorFilter = scaleFilter }
                scaledCanvas.drawBitmap(bitmap, 0f, 0f, scaledPaint)
                scaledResult
            }
            processedBitmap = processedBitmap?.let { bitmap -> app.scan4.ScannerHelper.adjustWarmth(bitmap, -38.0f) }

            withContext(Dispatchers.Main) { b.photoView.setImageBitmap(processedBitmap) }
        }
        FilterType.AdjustedBC,
        FilterType.LightGrayScale -> run {
            // This value is the only difference between the two filters and is passed to mat.d
            // below: 1.7 for LightGrayScale, 1.0 for AdjustedBC.
            val alpha = if (ft == FilterType.LightGrayScale) 1.7 else 1.0
            val src = previewBitmap ?: return@run
            val b = binding ?: return@run
            // The calls to h and d below pass this one Mat as both input and output.
            val mat = org.opencv.core.Mat()
            org.opencv.android.Utils.a(src, mat)
            app.imaging.Imgproc.h(mat, mat, org.opencv.imgproc.Imgproc.COLOR_BGR2GRAY)
            mat.d(mat, MatOfPointHelper.CONVERT_TYPE, alpha)
            app.imaging.Imgproc.h(mat, mat, org.opencv.imgproc.Imgproc.COLOR_GRAY2RGB)
            // Width comes from cols and height from rows, matching the Mat's final size.
            val processedBitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)
            org.opencv.android.Utils.b(processedBitmap, mat)
            // mat.o() runs only after Utils.b has received processedBitmap, and the Mat is not
            // touched afterward.
            mat.o()
            // Each OpenCV branch hands its bitmap to a different updater class on the main thread;
            // this one uses EditorFilterUpdater.
            withContext(Dispatchers.Main) { app.filter3.EditorFilterUpdater(b, processedBitmap, null).invoke(this, null) }
        }
        FilterType.Binarized -> run {
            val src = previewBitmap ?: return@run
            val b = binding ?: return@run
            // Unlike AdjustedBC and LightBinarized, this Mat is pre-sized (rows = height, cols =
            // width) with MAT_TYPE, and the conversion below uses COLOR_RGB2GRAY rather than
            // COLOR_BGR2GRAY.
            val mat = org.opencv.core.Mat(src.height, src.width, MatOfPointHelper.MAT_TYPE)
            org.opencv.android.Utils.a(src, mat)
            app.imaging.Imgproc.h(
                mat,
                mat,
                org.opencv.imgproc.Imgproc.COLOR_RGB2GRAY
            )

            // result is the same object as mat, not a copy, so Imgproc.o reads and writes one Mat
            // and result.o() is called on it once.
            val result = mat
            // Passed as the third argument to Imgproc.o; LightBinarized passes 150.0 with the same
            // other arguments.
            val threshold = 128.0

            app.imaging.Imgproc.o(
                mat,
                result,
                threshold,
                0
            )

            val processedBitmap = Bitmap.createBitmap(
                result.cols(),
                result.rows(),
                Bitmap.Config.ARGB_8888
            )
            org.opencv.android.Utils.b(processedBitmap, result)

            result.o()
            // The result goes through EditorAdjustUpdater.
            withContext(Dispatchers.Main) { app.filter3.EditorAdjustUpdater(b, processedBitmap, null).invoke(this, null) }
        }
        FilterType.AdjustedExposure -> run {
            val src = previewBitmap ?: return@run
            val b = binding ?: return@run
            val mat = org.opencv.core.Mat(src.height, src.width, MatOfPointHelper.MAT_TYPE)
            org.opencv.android.Utils.a(src, mat)
            app.imaging.Imgproc.h(
                mat,
                mat,
                org.opencv.imgproc.Imgproc.COLOR_RGB2GRAY
            )

            // Again an alias of mat, so Imgproc.c gets one Mat in both positions.
            val result = mat
            app.imaging.Imgproc.c(mat, result)

            val processedBitmap = Bitmap.createBitmap(
                result.cols(),
                result.rows(),
                Bitmap.Config.ARGB_8888
            )
            org.opencv.android.Utils.b(processedBitmap, result)

            result.o()
            // The result goes through EditorOriginalUpdater.
            withContext(Dispatchers.Main) { app.filter3.EditorOriginalUpdater(b, processedBitmap, null).invoke(this, null) }
        }
        FilterType.LightBinarized -> run {
            val src = previewBitmap ?: return@run
            val b = binding ?: return@run
            // An empty Mat and COLOR_BGR2GRAY, as in the AdjustedBC branch, unlike the pre-sized
            // RGB path of Binarized.
            val mat = org.opencv.core.Mat()
            org.opencv.android.Utils.a(src, mat)

            // Convert to grayscale
            app.imaging.Imgproc.h(
                mat,
                mat,
                org.opencv.imgproc.Imgproc.COLOR_BGR2GRAY
            )

            val threshold = 150.0
            app.imaging.Imgproc.o(
                mat,
                mat,
                threshold,
                0
            )

            // Convert the mat back to a bitmap
            val processedBitmap = Bitmap.createBitmap(
                mat.cols(),
                mat.rows(),
                Bitmap.Config.ARGB_8888
            )
            org.opencv.android.Utils.b(processedBitmap, mat)

            mat.o()
            // The result goes through EditorPreviewUpdater.
            withContext(Dispatchers.Main) { app.filter3.EditorPreviewUpdater(b, processedBitmap, null).invoke(this, null) }
        }
    }
    // Reached after each branch completes, including early return@run exits, but not when an
    // exception or cancellation escapes a branch or the delay.
    setProgressVisible(false)
}
