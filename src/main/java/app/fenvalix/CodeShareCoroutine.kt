/*
 * Builds a payload for a scanned code and shows its preview. The barcode image is rendered first,
 * on whatever thread calls this, under a fresh random id that the image and the payload share. The
 * location comes from the fragment, and only the final preview step moves to the main thread.
 */
package app.fenvalix

import android.net.Uri
import app.binding.PageBinding
import com.solbeno.codescanner.models.Code
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.formatName
import app.payload.CodePayload
import app.barcode2.generateBarcode
import java.net.URLEncoder
import java.util.UUID

suspend fun shareCode(fragment: FenvaLixFragment, code: Code, binding: PageBinding) {
    val id = UUID.randomUUID().toString()
    val context = fragment.context
    // Without a context no code image can be rendered, so the payload gets an empty image.
    val evidenceImage: Uri = if (context == null) {
        Uri.EMPTY
    } else {
        generateBarcode(context, -666L, code.code, code.format.formatName, id) ?: Uri.EMPTY
    }
    // The code is URL-encoded as UTF-8, so a space becomes '+' and '&' becomes '%26' before it
    // enters the payload.
    val br = URLEncoder.encode(code.code, Charsets.UTF_8.name())
    val text = code.format.toString()
    val v1 = fragment.latitude()
    val w1 = fragment.longitude()

    val codePayload = CodePayload(
        br,
        text,
        evidenceImage,
        -666L,
        id,
        "00000000-0000-0000-0000-000000000000",
        "00000000-0000-0000-0000-000000000000",
        false,
        v1,
        w1,
        false,
        666
    )

    withContext(Dispatchers.Main) {
        sendCodePreview(binding, code, fragment, evidenceImage, codePayload)
    }
}
