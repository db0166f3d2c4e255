package app.barcode2

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/* The image files of the captures: codes and map snapshots as JPEG, signatures as PNG (transparent). */

fun WriteCodeBitmap(file: File, bitmap: Bitmap) = writeBitmap(file, bitmap, Bitmap.CompressFormat.JPEG)

fun WriteLocationBitmap(file: File, bitmap: Bitmap) = writeBitmap(file, bitmap, Bitmap.CompressFormat.JPEG)

fun WriteSignatureBitmap(file: File, bitmap: Bitmap) = writeBitmap(file, bitmap, Bitmap.CompressFormat.PNG)

private fun writeBitmap(file: File, bitmap: Bitmap, format: Bitmap.CompressFormat) {
    FileOutputStream(file).use { out ->
        bitmap.compress(format, 100, out)
        out.flush()
    }
}
