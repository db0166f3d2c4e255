package app.ui.forms

import android.net.Uri
import android.os.Bundle

/** Reads typed screen arguments (API 33 and later). */
object ArgumentReader {
    @JvmStatic
    fun readDocumentUri(arguments: Bundle): Uri? = arguments.getParcelable("document:uri", Uri::class.java)
}
