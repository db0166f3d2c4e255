package app.util

import android.net.Uri
import androidx.core.net.toFile
import java.io.File

object CursorUtil {
    /** The file behind a file:// URI; any other scheme throws IllegalArgumentException. */
    @JvmStatic
    fun validateUri(uri: Uri): File = uri.toFile()
}
