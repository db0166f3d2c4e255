/*
 * Turns barcode text into a black-and-white bitmap with one shared ZXing writer, and saves it as a
 * file under a subfolder of the app's internal files directory. Location and signature bitmaps and
 * copied attachments are stored the same way. The three save functions create their folder, write
 * on the IO dispatcher and return a file URI. Errors are logged and give Uri.EMPTY, while blank
 * data or a missing context in generateBarcode gives null.
 */
package app.barcode2

import app.consent.Logger2.logError
import app.consent.Logger2.logException
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import app.vision.telemetry.ScreenUtils.screenSize
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID

/**
 * WriterFactory is called once, on first access, and the same writer is then reused for every
 * encode.
 */
private val writerLazy = lazy(WriterFactory)

/**
 * Copies in 4096-byte chunks until read returns zero or less. Any exception is logged and not
 * rethrown, and input is left for the caller to close.
 */
fun copyStream(out: File, input: InputStream) {
    try {
        FileOutputStream(out).use { sink ->
            val buffer = ByteArray(size = 1024 shl 2)
            while (true) {
                val bytesRead = input.read(buffer)
                if (bytesRead <= 0) break
                sink.write(buffer, 0, bytesRead)
            }
            sink.flush()
            sink.close()
        }
    } catch (e: Exception) {
        logError("Save File", e)
    }
}

suspend fun generateBarcode(context: Context?, id: Long, data: String, type: String, metadata: String): Uri? {
    if (data.isBlank()) return null
    return try {
        // valueOf throws for an unknown format name, and the catch below turns that into
        // Uri.EMPTY.
        checkNotNull(BarcodeFormat.valueOf(value = type))
        val finalMatrix: BitMatrix = when (type) {
            // These formats get a fixed 400x400 size. Every other format uses the screen width
            // with a third of it as height, so a 1080-pixel-wide screen gives 1080x360.
            BarcodeFormat.QR_CODE.name, BarcodeFormat.DATA_MATRIX.name, BarcodeFormat.AZTEC.name -> {
                writerLazy.value.encode(
                    data, BarcodeFormat.valueOf(value = type), 400, 400
                )
            }

            else -> {
                val screenSize = screenSize(context ?: return null)
                writerLazy.value.encode(
                    data,
                    BarcodeFormat.valueOf(value = type),
                    screenSize.width,
                    screenSize.width / 3
                )
            }
        }
        val width = finalMatrix.width
        val height = finalMatrix.height
        // The fill is row-major: with width 400, index 401 maps to row 1, column 1. BitMatrix get
        // takes x first, so column comes before row.
        val pixels = IntArray(size = width * height) { index ->
            val row = index / width
            val column = index % width
            if (finalMatrix[column, row]) Color.BLACK else Color.WHITE
        }
        // This runs only after the pixel array is built, because clear unsets every bit in the
        // matrix.
        finalMatrix.clear()
        val outBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        outBmp.setPixels(pixels, 0, width, 0, 0, width, height)
        // The name joins id and metadata with a dash, and saveCodeImage adds the .jpg suffix.
        saveCodeImage(context = context ?: return null, bitmap = outBmp, name = "$id-$metadata")
    } catch (e: Exception) {
        logException(e)
        Uri.EMPTY
    }
}

suspend fun saveLocationImage(context: Context?, bitmap: Bitmap?, name: String): Uri {
    if (context == null || bitmap == null) return Uri.EMPTY
    return try {
        val dir = File(context.filesDir.path + File.separator + "Locations")
        if (!dir.exists()) dir.mkdir()
        val file = File(dir, "$name.jpg")
        withContext(context = Dispatchers.IO) {
            WriteLocationBitmap(file, bitmap)
        }
        Uri.fromFile(file)
    } catch (e: Exception) {
        logException(e)
        Uri.EMPTY
    }
}

suspend fun saveCodeImage(context: Context?, bitmap: Bitmap?, name: String): Uri {
    if (context == null || bitmap == null) return Uri.EMPTY
    return try {
        val dir = File(context.filesDir.path + File.separator + "codes")
        if (!dir.exists()) dir.mkdir()
        val file = File(dir, "$name.jpg")
        withContext(context = Dispatchers.IO) {
            WriteCodeBitmap(file, bitmap)
        }
        // The bitmap is recycled after writing, so callers must not draw or reuse it afterwards.
        bitmap.recycle()
        Uri.fromFile(file)
    } catch (e: Exception) {
        logException(e)
        Uri.EMPTY
    }
}

suspend fun saveSignatureImage(context: Context?, bitmap: Bitmap, name: String, id: Long): Uri {
    // The thread is checked before any dispatcher switch. The throw sits outside the try, so it
    // reaches the caller.
    return when (Thread.currentThread()) {
        Looper.getMainLooper().thread -> {
            throw UnsupportedOperationException(
                "This task can only run in a background thread.",
            )
        }
        else -> {
            try {
                val dir = File(
                    (context ?: return Uri.EMPTY).filesDir.path + File.separator + "Signatures"
                )
                if (!dir.exists()) dir.mkdir()
                val file = File(dir, "$name-$id.png")

                // Write the bitmap to the file on a background thread
                withContext(context = Dispatchers.IO) {
                    WriteSignatureBitmap(file, bitmap)
                }
                Uri.fromFile(file)
            } catch (e: Exception) {
                e.printStackTrace()
                Uri.EMPTY
            }
        }
    }
}

fun copyAttachment(context: Context, contentUri: Uri): Uri {
    val dir = File(context.filesDir.path + File.separator + "Attached")
    if (!dir.exists()) dir.mkdir()
    val meta = if (contentUri.scheme.startsWith("content")) {
        context.contentResolver.query(contentUri, null, null, null, null)?.
        use(block = {
            if (it.moveToFirst()) it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME)) else null
        })
    } else null

    // Falls back to the URI's last segment, and File name keeps only its final path part. A null
    // result becomes the text null in the file name.
    val name = (if (meta == null || meta.isBlank()) contentUri.lastPathSegment else meta)
        ?.let { File(it).name }
    // The random prefix keeps attachments with the same name from overwriting each other.
    val fileUri = "${UUID.randomUUID()}-$name"
    val outfile = File(dir, fileUri)

    return try {
        val stream = context.contentResolver.openInputStream(contentUri)
        // copyStream logs its own errors, so the outfile URI is returned even if copying fails.
        if (stream != null) copyStream(outfile, stream)
        stream?.close()
        Uri.fromFile(outfile)
    } catch (exception: Exception) {
        logException(exception)
        Uri.EMPTY
    }
}
