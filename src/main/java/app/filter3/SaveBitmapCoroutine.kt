/*
 * Writes the image currently shown in the photo view over the file at the document uri's path as a
 * JPEG at quality 100. It then recycles the stored preview bitmap when that bitmap is not the one
 * on screen. On success the listener gets onFileReady with the uri; otherwise a SaveFailedToast is
 * shown on the main thread. A missing binding, uri, path or drawable counts as failure.
 */
package app.filter3

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.task.ViewModelScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

internal suspend fun ScanPreviewFragment.saveBitmap() {
    // Each guard returns false from this block only, so every failure still reaches the toast
    // below.
    val success = run {
        val b = binding ?: return@run false
        val uri = getDocumentUri() ?: return@run false
        // Only the uri's path component is used, as a filesystem path for File below.
        val storagePath = uri.path ?: return@run false

        val drawable = b.photoView.drawable ?: return@run false
        val renderWidth = drawable.intrinsicWidth
        val renderHeight = drawable.intrinsicHeight
        // Both drawable kinds go through ViewModelScopes.toBitmap at the intrinsic size; a
        // BitmapDrawable whose bitmap is null yields null and fails the save.
        val outputBitmap = when (drawable) {
            is BitmapDrawable -> {
                drawable.bitmap?.let {
                    ViewModelScopes.toBitmap(drawable, renderWidth, renderHeight, null)
                }
            }
            else -> ViewModelScopes.toBitmap(drawable, renderWidth, renderHeight, null)
        } ?: return@run false

        try {
            val file = File(storagePath)
            // Write errors are caught here and become false, so the recycling step below still
            // runs after a failed write.
            val saved = try {
                val stream = FileOutputStream(file)
                outputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            // previewBitmap is recycled whether or not the write succeeded, but only when the photo
            // view is not displaying it; once recycled, filters cannot be applied from it again.
            val shownBitmap = (b.photoView.drawable as? BitmapDrawable)?.bitmap
            if (previewBitmap?.isRecycled == false && previewBitmap !== shownBitmap) {
                previewBitmap?.recycle()
            }
            System.gc()
            saved
        } catch (e: Exception) {
            false
        }
    }

    if (success) {
        // The uri is fetched again; if it is null now, no callback fires and no toast is shown.
        getDocumentUri()?.let { finalUri ->
            listener?.onFileReady(finalUri, "")
        }
    } else {
        // Only the failure path switches to the main thread explicitly; onFileReady runs on
        // whatever dispatcher this function is running on.
        withContext(Dispatchers.Main) {
            SaveFailedToast(this@saveBitmap, null).invoke(this, null)
        }
    }
}
