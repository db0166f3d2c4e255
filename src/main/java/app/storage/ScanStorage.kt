package app.storage

import android.content.Context
import java.io.File

/** Where the document-scan camera writes its captures: `<filesDir>/Documents/<millis>.jpg`. */
object ScanStorage {
    @JvmStatic
    fun createOutputFile(context: Context): File {
        val dir = File(context.filesDir, "Documents").apply { mkdirs() }
        return File(dir, "${System.currentTimeMillis()}.jpg")
    }
}
